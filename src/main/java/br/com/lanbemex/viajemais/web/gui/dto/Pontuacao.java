/*
 * Immutable row holding a person's name, document and current balance, all fixed at construction.
 * The balance is a BigDecimal, which holds decimal amounts exactly instead of as binary floating
 * values.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import java.math.BigDecimal;

public class Pontuacao {

	private final String nome;
	private final String documento;
	private final BigDecimal saldoAtual;

	public Pontuacao(String nome, String documento, BigDecimal saldoAtual) {

		super();
		this.nome = nome;
		this.documento = documento;
		this.saldoAtual = saldoAtual;

	}

	public String getNome() {
		return nome;
	}

	public String getDocumento() {
		return documento;
	}

	public BigDecimal getSaldoAtual() {
		return saldoAtual;
	}

}
