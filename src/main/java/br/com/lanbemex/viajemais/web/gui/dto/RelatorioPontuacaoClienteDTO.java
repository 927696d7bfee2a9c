/*
 * Immutable pair of client and company ids, both held as strings rather than ints, so they may be
 * null or non-numeric until a consumer parses them.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class RelatorioPontuacaoClienteDTO {

	private final String idCliente;
	private final String idEmpresa;

	public RelatorioPontuacaoClienteDTO(String idCliente, String idEmpresa) {

		this.idCliente = idCliente;
		this.idEmpresa = idEmpresa;
	}

	public String getIdCliente() {
		return idCliente;
	}

	public String getIdEmpresa() {
		return idEmpresa;
	}

}
