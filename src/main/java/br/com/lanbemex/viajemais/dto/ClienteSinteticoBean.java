package br.com.lanbemex.viajemais.dto;

import java.util.Date;

/**
 * The number of clients registered on one day (periodo) of a searched period.
 */
public class ClienteSinteticoBean {

	private Long lquantidade;

	private String periodo;

	private Date dataInicio;

	private Date dataFim;

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}
}
