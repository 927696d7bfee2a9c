/*
 * A read-only row of client registration data, with all fields final and set in one constructor.
 * The Date getters return the same Date objects that were passed in, so changing one outside
 * changes this row's value.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import java.math.BigDecimal;
import java.util.Date;

public class CadastroClienteAnalitico {
    
    private final BigDecimal clienteId;
    private final String nomeCliente;
    private final String documento;
    private final Date dataCadastro;
    private final Date dataNascimento;
    private final String telefone;
    private final String email;

    
    /**
     * dataCadastro comes before dataNascimento. Both are Date, so swapping them compiles without
     * error and silently exchanges the two values.
     */
    public CadastroClienteAnalitico(BigDecimal clienteId, String nomeCliente,
	    String documento, Date dataCadastro, Date dataNascimento, String telefone, String email) {
	this.clienteId = clienteId;
	this.nomeCliente = nomeCliente;
	this.documento = documento;
	this.dataCadastro = dataCadastro;
	this.dataNascimento = dataNascimento;
	this.telefone = telefone;
	this.email = email;
    }

    public BigDecimal getClienteId() {
        return clienteId;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public String getDocumento() {
        return documento;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public Date getDataNascimento() {
        return dataNascimento;
    }



    public String getTelefone() {
        return telefone;
    }

    public String getEmail() {
        return email;
    }
}
