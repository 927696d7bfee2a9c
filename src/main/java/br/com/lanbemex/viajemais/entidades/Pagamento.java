package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The payment of a redemption (Carrinho): the client who paid in points, for which empresa.
 */
@Entity
@Table(name = "fd_pagamento")
public class Pagamento implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private Integer id;

	@ManyToOne
	@JoinColumn(name = "cliente_id", referencedColumnName = "cliente_id")
	private ClienteDetalhe cliente;

	@Column(name = "empresa_id")
	private Integer empresaId;
}
