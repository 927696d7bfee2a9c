/*
 * One summary line of the monthly redemption report, holding a period label as a string plus total
 * points and ticket count. Both figures are BigDecimal values set once by the constructor.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import java.math.BigDecimal;

public class ResgateMensalSintetico {
	private final String periodo;
	private final BigDecimal totalPontos;
	private final BigDecimal qtdBilhetes;

	public ResgateMensalSintetico(String periodo, BigDecimal totalPontos, BigDecimal qtdBilhetes) {
		this.periodo = periodo;
		this.totalPontos = totalPontos;
		this.qtdBilhetes = qtdBilhetes;
	}

	public String getPeriodo() {
		return periodo;
	}

	public BigDecimal getTotalPontos() {
		return totalPontos;
	}

	public BigDecimal getQtdBilhetes() {
		return qtdBilhetes;
	}
}
