package br.com.lanbemex.viajemais.web.gui.dto;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * An agência of the RJ API, found by code for a campanha. Equality and hash code depend only on agenciaId.
 */
public class AgenciaDTO {

    private Integer agenciaId;

    private String descricao;

    public String getDescricao() {
	return descricao;
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (obj == null || getClass() != obj.getClass()) {
	    return false;
	}
	final AgenciaDTO other = (AgenciaDTO) obj;
	return Objects.equal(this.agenciaId, other.agenciaId);
    }

    @Override
    public int hashCode() {
	return Objects.hashCode(this.agenciaId);
    }

    @Override
    public String toString() {
	return MoreObjects.toStringHelper(getClass())
		.add("agenciaId", this.agenciaId)
		.add("descricao", this.descricao)
		.toString();
    }
}
