/*
 * Immutable query for a movement report that pairs a client id and a company id with a start and
 * end date kept as strings.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class RelatorioMovimentoDTO {

	/**
	 * Both ids are primitive ints, so they can never be null, and the constructor always assigns
	 * them whatever value the caller passes.
	 */
	private final int idCliente;
	private final int idEmpresa;
	private final String dataInicioConsulta;
	private final String dataFimConsulta;

	public RelatorioMovimentoDTO(int idCliente, int idEmpresa, String dataInicioConsulta, String dataFimConsulta) {

		this.idCliente = idCliente;
		this.idEmpresa = idEmpresa;
		this.dataInicioConsulta = dataInicioConsulta;
		this.dataFimConsulta = dataFimConsulta;
	}

	public int getIdCliente() {
		return idCliente;
	}

	public int getIdEmpresa() {
		return idEmpresa;
	}

	public String getDataInicioConsulta() {
		return dataInicioConsulta;
	}

	public String getDataFimConsulta() {
		return dataFimConsulta;
	}

}
