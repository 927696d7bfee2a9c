/*
 * Carries the four values of one manual debit request (client id, company id, quantity and
 * reason), which are set once in the constructor and only read afterwards.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class DebitoManualDTO {
	private int clienteId; 
	private int empresaId;
	private int qtd; 
	private String motivo;
	
	public DebitoManualDTO(int clienteId, int empresaId, int qtd, String motivo) {
		this.clienteId = clienteId;
		this.empresaId = empresaId;
		this.qtd = qtd;
		this.motivo = motivo;
	}

	public int getClienteId() {
		return clienteId;
	}

	public int getEmpresaId() {
		return empresaId;
	}

	public int getQtd() {
		return qtd;
	}

	public String getMotivo() {
		return motivo;
	}
}
