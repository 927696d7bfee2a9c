/*
 * Write-only holder for a client's document, name and BigDecimal balance: the three setters store
 * their arguments and no getter reads them back.
 */
package br.com.lanbemex.viajemais.dto;

import java.math.BigDecimal;

/**
 * A client's balance of points, for the extrato.
 */
public class ClienteSaldoBean {

	private String documento;

	private String nome;

	private BigDecimal saldo;

	public void setDocumento(String documento) {
		this.documento = documento;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setSaldo(BigDecimal saldo) {
		this.saldo = saldo;
	}
}
