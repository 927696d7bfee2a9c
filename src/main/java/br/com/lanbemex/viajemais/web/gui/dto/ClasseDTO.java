/*
 * Copies the id and description of a Classe entity into a mutable DTO that implements ClasseInfo.
 * Equality and hash code use only classeId, so DTOs built from the same class id match in sets and
 * list lookups.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.util.ClasseInfo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class ClasseDTO implements ClasseInfo {

    private Integer classeId;

    private String descricao;

    public Integer getClasseId() {
	return classeId;
    }

    public void setClasseId(Integer classeId) {
	this.classeId = classeId;
    }

    public String getDescricao() {
	return descricao;
    }

    public void setDescricao(String descricao) {
	this.descricao = descricao;
    }

    /**
     * The only constructor, so every instance starts from an entity; a null classe throws
     * NullPointerException.
     */
    public ClasseDTO(Classe classe) {
	this.classeId = classe.getId();
	this.descricao = classe.getDescricao();
    }

    @Override
    public boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (obj == null || getClass() != obj.getClass()) {
	    return false;
	}
	// Because the exact class was checked above, this cast cannot fail.
	final ClasseDTO other = (ClasseDTO) obj;
	return Objects.equal(this.classeId, other.classeId);
    }

    @Override
    public int hashCode() {
	return Objects.hashCode(this.classeId);
    }

    @Override
    public String toString() {
	return MoreObjects.toStringHelper(getClass())
		.add("grupoTrechoId", this.classeId)
		.add("descricao", this.descricao)
		.toString();
    }
}
