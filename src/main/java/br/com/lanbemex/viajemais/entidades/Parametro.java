/*
 * Read-only JPA entity for fd_parametro holding one key/value setting. valor is a String, so
 * callers convert it to whatever type they need.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A setting of the system, read by its chave (senha_criptografada, categoria_inicial, ...).
 */
@Entity
@Table(name = "fd_parametro")
public class Parametro implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "parametro_id")
	private Integer id;

	/**
	 * The key a setting is looked up by; nothing in this mapping declares it unique.
	 */
	@Column(name = "chave")
	private String chave;

	@Column(name = "valor")
	private String valor;

	public Integer getId() {
		return id;
	}

	public String getChave() {
		return chave;
	}

	public String getValor() {
		return valor;
	}

	@Override
	public String toString() {
		// Prints chave and valor but not id.
		return MoreObjects.toStringHelper(this.getClass()).add("chave", chave).add("valor", valor).toString();
	}
}
