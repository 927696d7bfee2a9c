/*
 * One row of the analytic monthly redemption report, made of a document, a sale date, a bilhete
 * amount, an origin, a destination and points. Exact figures are kept as BigDecimal, and every
 * field is final.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import java.math.BigDecimal;
import java.util.Date;

public class ResgateMensalAnalitico {
	private final String documento;
	/**
	 * The field is final, but getDataVenda returns this same mutable Date object, so a caller that
	 * changes it also changes this row.
	 */
	private final Date dataVenda;
	private final BigDecimal bilhete;
	private final String origem;
	private final String destino;
	private final BigDecimal pontos;

	public ResgateMensalAnalitico(String documento, Date dataVenda, BigDecimal bilhete, String origem, String destino, BigDecimal pontos) {
		this.documento = documento;
		this.dataVenda = dataVenda;
		this.bilhete = bilhete;
		this.origem = origem;
		this.destino = destino;
		this.pontos = pontos;
	}

	public String getDocumento() {
		return documento;
	}

	public Date getDataVenda() {
		return dataVenda;
	}

	public BigDecimal getBilhete() {
		return bilhete;
	}

	public String getOrigem() {
		return origem;
	}

	public String getDestino() {
		return destino;
	}

	public BigDecimal getPontos() {
		return pontos;
	}
}
