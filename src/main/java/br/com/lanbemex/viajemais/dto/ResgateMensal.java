/*
 * Adds a start and end date to a monthly redemption summary. It copies the period, point total and
 * ticket count from the given summary through the parent constructor.
 */
package br.com.lanbemex.viajemais.dto;

import br.com.lanbemex.viajemais.web.gui.dto.ResgateMensalSintetico;

import java.util.Date;

public class ResgateMensal extends ResgateMensalSintetico {

	private Date dataInicio;
	private Date dataFim;
	
	
	public ResgateMensal(ResgateMensalSintetico objeto, Date dataInicio, Date dataFim) {
		super(objeto.getPeriodo(), objeto.getTotalPontos(), objeto.getQtdBilhetes());
		this.dataInicio = dataInicio;
		this.dataFim = dataFim;
	}

	public Date getDataInicio() {
		return dataInicio;
	}
	
	public Date getDataFim() {
		return dataFim;
	}
	
	/**
	 * Converts with intValue(), so a null count throws NullPointerException and a value beyond int
	 * range does not convert exactly.
	 */
	public Integer getQuantidadeBilhetes() {
		return super.getQtdBilhetes().intValue();
	}
	
	/**
	 * Same intValue() conversion, applied to the point total.
	 */
	public Integer getValorTotal() {
		return super.getTotalPontos().intValue();
	}
	
}
