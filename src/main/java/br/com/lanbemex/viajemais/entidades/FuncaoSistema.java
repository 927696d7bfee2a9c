/*
 * JPA entity for fd_funcao_sistema with a mutable id, funcao and descricao; Perfil links to it
 * through fd_perfil_funcao. Equality and hash code use the id alone, so two instances whose ids
 * are both null count as equal.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A screen of the menu: funcao is the id of its Menuitem in index.zul.
 */
@Entity
@Table(name = "fd_funcao_sistema")
public class FuncaoSistema implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private Integer id;

	@Column(name = "funcao")
	private String funcao;

	@Column(name = "descricao")
	private String descricao;

	public Integer getId() {
		return id;
	}

	/**
	 * The id is assigned, not generated, and it drives hashCode. Changing it while the instance
	 * sits in a HashSet or HashMap leaves it filed under its old hash.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public String getFuncao() {
		return funcao;
	}

	public void setFuncao(String funcao) {
		this.funcao = funcao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		FuncaoSistema other = (FuncaoSistema) obj;

		return Objects.equal(this.id, other.id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		// Prints all three fields, so the output alone is enough to tell menu entries apart in
		// logs.
		return MoreObjects.toStringHelper(this.getClass()).add("id", id).add("funcao", funcao)
				.add("descricao", descricao).toString();
	}
}
