/*
 * Mutable view of a GrupoTrecho that exposes its id, description and direction through the
 * GrupoTrechoInfo interface. Equality and hashing rest on the id alone.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import br.com.lanbemex.viajemais.entidades.GrupoTrecho;
import br.com.lanbemex.viajemais.util.GrupoTrechoInfo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class GrupoTrechoDTO implements GrupoTrechoInfo {

    private Integer grupoTrechoId;
    private String descricao;
    private GrupoTrecho.Sentido sentido;

    public Integer getGrupoTrechoId() {
        return grupoTrechoId;
    }

    public void setGrupoTrechoId(Integer grupoTrechoId) {
        this.grupoTrechoId = grupoTrechoId;
    }

    @Override
    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public GrupoTrecho.Sentido getSentido() {
        return sentido;
    }

    public void setSentido(GrupoTrecho.Sentido sentido) {
        this.sentido = sentido;
    }

    /**
     * Copies only the id and description from the entity, so sentido stays null until setSentido
     * is called. A null argument throws NullPointerException at the getId call.
     */
    public GrupoTrechoDTO(GrupoTrecho grupoTrecho) {
        this.grupoTrechoId = grupoTrecho.getId();
        this.descricao = grupoTrecho.getDescricao();
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // GrupoTrechoDTO, even when the ids match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final GrupoTrechoDTO other = (GrupoTrechoDTO) obj;
        // Description and direction are ignored here. Two DTOs whose ids are both null compare
        // equal, because Objects.equal treats two nulls as equal.
        return Objects.equal(this.grupoTrechoId, other.grupoTrechoId);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps this consistent with equals, so equal DTOs always give
        // equal hash codes.
        return Objects.hashCode(grupoTrechoId);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
            .add("grupoTrechoId", grupoTrechoId)
            .add("descricao", descricao)
            .add("sentido", sentido)
            .toString();
    }

}
