package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A redemption rule for a grupo de trecho; ResgateTrechoService switches it off.
 */
@Entity
@Table(name = "fd_resgate_trecho")
public class ResgateTrecho implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "resgate_id")
	private Integer id;

	@Column(name = "ativo")
	private boolean ativo;

	public Integer getId() {
		return id;
	}

	public void setAtivo(boolean ativo) {
		this.ativo = ativo;
	}
}
