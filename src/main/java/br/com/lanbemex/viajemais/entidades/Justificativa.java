/*
 * JPA entity for fd_justificativa with a sequence-generated Long id, a descricao, a tipo string
 * and an activo flag. Unlike the other entities here, equals returns false whenever id is null, so
 * an unsaved instance equals only itself. hashCode still hashes the possibly null id.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The reason given for a manual credit or debit of points; tipo is CREDITO or DEBITO.
 */
@Entity
@Table(name = "fd_justificativa")
@SequenceGenerator(name = "fd_justificativa_seq", sequenceName = "fd_justificativa_seq", allocationSize = 1)
public class Justificativa implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_justificativa_seq")
	@Column(name = "justificativa_id")
	private Long id;

	@Column(name = "descricao")
	private String descricao;

	@Column(name = "tipo")
	private String tipo;

	/**
	 * Boxed Boolean, so a null column reads back as null. setActivo takes a primitive and can only
	 * store true or false.
	 */
	@Column(name = "activo")
	private Boolean activo;

	public Justificativa() {
	}

	/**
	 * Sets every field, including id; with a null id the sequence assigns one when the row is
	 * persisted.
	 */
	public Justificativa(Long id, String descricao, String tipo, Boolean activo) {
		this.id = id;
		this.descricao = descricao;
		this.tipo = tipo;
		this.activo = activo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Boolean getActivo() {
		return activo;
	}

	/**
	 * The primitive parameter is autoboxed into the Boolean field.
	 */
	public void setActivo(boolean activo) {
		this.activo = activo;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		// Checks id != null first, so two unsaved instances are never equal, even though both hash
		// to the same value.
		return id != null && Objects.equal(this.id, ((Justificativa) obj).id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this.getClass()).add("id", id).add("descricao", descricao)
				.add("tipo", tipo).add("activo", activo).toString();
	}
}
