package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A núcleo operacional: a set of lines run together, which a pontuação NOP rule covers.
 */
@Entity
@Table(name = "fd_nucleo_operacional")
public class NucleoOperacional implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "nucleo_operacional_id")
	private Integer id;

	@Column(name = "descricao")
	private String descricao;

	@Column(name = "ativo")
	private boolean ativo;

	public String getDescricao() {
		return descricao;
	}

	public void setAtivo(boolean ativo) {
		this.ativo = ativo;
	}
}
