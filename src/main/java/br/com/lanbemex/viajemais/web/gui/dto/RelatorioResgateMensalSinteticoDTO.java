/*
 * Immutable filter for the synthetic monthly redemption report, holding start and end dates as
 * strings and an int company id. Unlike the synthetic registration filter, it also carries a
 * company id.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class RelatorioResgateMensalSinteticoDTO {
	private final String dataInicioConsulta;
	private final String dataFimConsulta;
	private final int empresaId;

	public RelatorioResgateMensalSinteticoDTO(String dataInicioConsulta, String dataFimConsulta, int empresaId) {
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
