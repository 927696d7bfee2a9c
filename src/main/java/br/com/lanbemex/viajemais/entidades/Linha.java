/*
 * Read-only JPA entity for fd_linha that pairs a line's own code, the id, with its TotalBus code
 * and description.
 */
package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A linha (bus line): its own code and the TotalBus one.
 */
@Entity
@Table(name = "fd_linha")
public class Linha implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "codigo_linha")
	private Integer id;

	/**
	 * A separate column from id, so the two codes can differ; use this one wherever the TotalBus
	 * code is wanted.
	 */
	@Column(name = "codigo_linha_totalbus")
	private Integer codigoTotalbus;

	@Column(name = "descricao")
	private String descricao;

	public Integer getId() {
		return id;
	}

	public Integer getCodigoTotalbus() {
		return codigoTotalbus;
	}

	public String getDescricao() {
		return descricao;
	}
}
