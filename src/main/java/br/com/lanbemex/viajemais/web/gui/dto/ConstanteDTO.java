package br.com.lanbemex.viajemais.web.gui.dto;

/**
 * A constant of the RJ API (CLIENTE_UNIFICADO, ...): its chave and valor.
 */
public class ConstanteDTO {

    private String chave;

    private String valor;

    public String getChave() {
	return chave;
    }

    public String getValor() {
	return valor;
    }
}
