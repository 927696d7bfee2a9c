/*
 * Adds a start date, an end date and an overall total to the summary row, all set in the
 * constructor.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import java.util.Date;

public class CadastroClienteSinteticoReport extends CadastroClienteSintetico {

    private Date dataInicio;
    private Date dataFim;
    /**
     * The initializer is always overwritten by the constructor argument.
     */
    private int quantidadeTotal = 0;

    public CadastroClienteSinteticoReport(Date dataInicio, Date dataFim,
	    String dataCadastro, int quantidade, int quantidadeTotal) {
	super(dataCadastro, quantidade);

	this.dataInicio = dataInicio;
	this.dataFim = dataFim;
	this.quantidadeTotal = quantidadeTotal;
    }

    public Date getDataInicio() {
        return dataInicio;
    }

    public Date getDataFim() {
        return dataFim;
    }


    /**
     * Returns the inherited dataCadastro text, so the same string serves as the period label.
     */
    public String getPeriodo() {
	return super.getDataCadastro();
    }

    /**
     * Boxes the int field, so this never returns null.
     */
    public Integer getQuantidadeTotal() {
        return quantidadeTotal;
    }

}
