/*
 * An immutable pair: a registration date kept as text exactly as given, and an int count for it.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class CadastroClienteSintetico {
    private final String dataCadastro;
    private final int quantidade;
    
    public CadastroClienteSintetico(String dataCadastro, int quantidade) {
	this.dataCadastro = dataCadastro;
	this.quantidade = quantidade;
    }

    public String getDataCadastro() {
        return dataCadastro;
    }

    public int getQuantidade() {
        return quantidade;
    }
}
