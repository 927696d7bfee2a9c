/*
 * Immutable filter for the synthetic client-registration report. It holds only start and end dates
 * as unparsed strings and, unlike RelatorioCadastroClienteAnaliticoDTO, carries no company id.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class RelatorioCadastroClienteSinteticoDTO {
	private final String dataInicioConsulta;
	private final String dataFimConsulta;

	public RelatorioCadastroClienteSinteticoDTO(String dataInicioConsulta, String dataFimConsulta) {
		this.dataInicioConsulta = dataInicioConsulta;
		this.dataFimConsulta = dataFimConsulta;
	}

	public String getDataInicioConsulta() {
		return dataInicioConsulta;
	}

	public String getDataFimConsulta() {
		return dataFimConsulta;
	}
}
