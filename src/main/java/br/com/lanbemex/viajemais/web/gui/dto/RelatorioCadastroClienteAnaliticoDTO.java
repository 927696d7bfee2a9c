/*
 * Immutable filter for the analytic client-registration report, made of a start date, an end date
 * and an int company id.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class RelatorioCadastroClienteAnaliticoDTO {
	/**
	 * Both dates are kept as the caller's strings with no parsing or range check, so nothing here
	 * ensures the start precedes the end.
	 */
	private final String dataInicioConsulta;
	private final String dataFimConsulta;
	private final int empresaId;

	public RelatorioCadastroClienteAnaliticoDTO(String dataInicioConsulta, String dataFimConsulta, int empresaId) {
		this.dataInicioConsulta = dataInicioConsulta;
		this.dataFimConsulta = dataFimConsulta;
		this.empresaId = empresaId;
	}

	public String getDataInicioConsulta() {
		return dataInicioConsulta;
	}

	public String getDataFimConsulta() {
		return dataFimConsulta;
	}

	public int getEmpresaId() {
		return empresaId;
	}
}
