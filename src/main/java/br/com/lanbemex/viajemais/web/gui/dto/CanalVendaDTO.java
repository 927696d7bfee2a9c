package br.com.lanbemex.viajemais.web.gui.dto;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * A canal de venda of the RJ API, chosen for a campanha. Equality and hash code depend only on canalVendaId.
 */
public class CanalVendaDTO {

    private Integer canalVendaId;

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
	final CanalVendaDTO other = (CanalVendaDTO) obj;
	return Objects.equal(this.canalVendaId, other.canalVendaId);
    }

    @Override
    public int hashCode() {
	return Objects.hashCode(this.canalVendaId);
    }

    @Override
    public String toString() {
	return MoreObjects.toStringHelper(getClass())
		.add("canalVendaId", this.canalVendaId)
		.add("descricao", this.descricao)
		.toString();
    }
}
