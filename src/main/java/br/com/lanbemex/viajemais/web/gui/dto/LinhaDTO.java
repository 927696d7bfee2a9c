package br.com.lanbemex.viajemais.web.gui.dto;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * A linha of the RJ API, found by code for a campanha. Equality and hash code depend only on linhaId.
 */
public class LinhaDTO {

    private Integer linhaId;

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
	final LinhaDTO other = (LinhaDTO) obj;
	return Objects.equal(this.linhaId, other.linhaId);
    }

    @Override
    public int hashCode() {
	return Objects.hashCode(this.linhaId);
    }

    @Override
    public String toString() {
	return MoreObjects.toStringHelper(getClass())
		.add("linhaId", this.linhaId)
		.add("descricao", this.descricao)
		.toString();
    }
}
