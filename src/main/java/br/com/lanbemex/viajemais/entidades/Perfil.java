/*
 * JPA entity for fd_perfil_usuario: a profile with a sequence-generated id, a descricao and the
 * FuncaoSistema entries it grants, stored as rows of the join table fd_perfil_funcao. The
 * functions are fetched EAGER, so loading a Perfil loads them too, and so does loading a Usuario,
 * whose perfil is also EAGER. Equality and hash code use the id alone.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * A user's profile: the funções (menu items) it may use, kept in fd_perfil_funcao.
 */
@Entity
@Table(name = "fd_perfil_usuario")
@SequenceGenerator(name = "fd_perfil_usuario_seq", sequenceName = "fd_perfil_usuario_seq", allocationSize = 1)
public class Perfil implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_perfil_usuario_seq")
	@Column(name = "perfil_usuario_id")
	private Integer id;

	@Column(name = "descricao")
	private String descricao;

	@ManyToMany(fetch = FetchType.EAGER)
	@JoinTable(name = "fd_perfil_funcao", joinColumns = @JoinColumn(name = "perfil_usuario_id"),
			inverseJoinColumns = @JoinColumn(name = "funcao_id"))
	private List<FuncaoSistema> funcoesSistema = new ArrayList<FuncaoSistema>();

	public Integer getId() {
		return id;
	}

	/**
	 * The id feeds hashCode; don't change it while the profile is held in a hash-based collection.
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public List<FuncaoSistema> getFuncoesSistema() {
		return funcoesSistema;
	}

	/**
	 * Replaces the whole list; passing null makes getFuncoesSistema return null.
	 */
	public void setFuncoesSistema(List<FuncaoSistema> funcoesSistema) {
		this.funcoesSistema = funcoesSistema;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		Perfil other = (Perfil) obj;

		return Objects.equal(this.id, other.id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this.getClass()).add("id", id).add("descricao", descricao).toString();
	}
}
