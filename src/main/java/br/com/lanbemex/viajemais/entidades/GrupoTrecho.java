package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A group of trechos (stretches of lines) that share a pontuação or resgate rule.
 */
@Entity
@Table(name = "fd_grupo_trecho")
public class GrupoTrecho implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The direction in which a grupo's trechos are travelled. */
	public enum Sentido {
		IDA, VOLTA
	}

	@Id
	@Column(name = "grupo_trecho_id")
	private Integer id;

	@Column(name = "descricao")
	private String descricao;

	@Column(name = "ativo")
	private boolean ativo;

	public Integer getId() {
		return id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setAtivo(boolean ativo) {
		this.ativo = ativo;
	}
}
