/*
 * Immutable description of an identification document type, made of a numeric id, a description
 * text and a boolean flag read through isIndExibeConfirmacaoTotalbus.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class TipoDocumentoDTO {

	private final int tipoIdentificacionId;
	private final String descTipo;
	private final boolean indExibeConfirmacaoTotalbus;

	public TipoDocumentoDTO(int tipoIdentificacionId, String descTipo, boolean indExibeConfirmacaoTotalbus) {

		// The explicit super() call only runs Object's constructor and has no other effect.
		super();
		this.tipoIdentificacionId = tipoIdentificacionId;
		this.descTipo = descTipo;
		this.indExibeConfirmacaoTotalbus = indExibeConfirmacaoTotalbus;
	}

	public int getTipoIdentificacionId() {
		return tipoIdentificacionId;
	}

	public String getDescTipo() {
		return descTipo;
	}

	public boolean isIndExibeConfirmacaoTotalbus() {
		return indExibeConfirmacaoTotalbus;
	}
}
