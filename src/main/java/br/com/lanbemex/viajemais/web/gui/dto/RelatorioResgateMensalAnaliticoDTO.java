/*
 * Immutable filter for the analytic monthly redemption report, holding start and end dates as
 * unparsed strings plus an int company id, all fixed by the constructor.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class RelatorioResgateMensalAnaliticoDTO {
	private final String dataInicioConsulta;
	private final String dataFimConsulta;
	private final int empresaId;

	public RelatorioResgateMensalAnaliticoDTO(String dataInicioConsulta, String dataFimConsulta, int empresaId) {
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
