/*
 * Read-only view of a customer's account movements: balances already formatted as strings,
 * customer details, and the list of Movimentacao entries. Every field is final and set once by the
 * constructor, and there are no setters. The numeric status is turned into a label only when it is
 * read.
 */
package br.com.lanbemex.viajemais.dto;

import br.com.lanbemex.viajemais.web.gui.dto.Movimentacao;

import java.math.BigDecimal;
import java.util.List;

/**
 * Suppresses unused-member warnings for the class.
 */
@SuppressWarnings("unused")
public class MovimentacaoBean {

	private final String saldoEntradas;
	private final String saldoSaidas;
	private final String saldoAtual;

	/**
	 * Raw numeric status, kept as BigDecimal; getStatusCliente maps it to a label.
	 */
	private final BigDecimal statusCliente;
	private final String categoriaCliente;
	private final String empresaCliente;
	private final String numeroDocumento; 
	private final String nomeCliente;
	private final String dataCadastro;

	/**
	 * Stored as the reference passed in, so later changes to that list show through the getter.
	 */
	private final List<Movimentacao> lsMovimentacoesBean;

	public MovimentacaoBean(String saldoEntradas, 
			String saldoSaidas, 
			String saldoAtual, 
			BigDecimal statusCliente, 
			String categoriaCliente, 
			String empresaCliente, 
			String numeroDocumento, 
			String nomeCliente, 
			String dataCadastro,
			List<Movimentacao> lsMovimentacoesBean) {

		super();
		this.saldoEntradas = saldoEntradas;
		this.saldoSaidas = saldoSaidas;
		this.saldoAtual = saldoAtual;
		this.statusCliente = statusCliente;
		this.categoriaCliente = categoriaCliente;
		this.empresaCliente = empresaCliente;
		this.numeroDocumento = numeroDocumento;
		this.nomeCliente = nomeCliente;
		this.dataCadastro = dataCadastro;
		this.lsMovimentacoesBean = lsMovimentacoesBean;
	}

	public String getSaldoEntradas() {
		return saldoEntradas;
	}

	public String getSaldoSaidas() {
		return saldoSaidas;
	}

	public String getSaldoAtual() {
		return saldoAtual;
	}

	/**
	 * Compares intValue(), which drops any fraction. So 1 and 1.7 both give "ACTIVO", while 0, 2
	 * or 0.9 give "INACTIVO". A null status throws NullPointerException.
	 */
	public String getStatusCliente() {
		if (statusCliente.intValue() == 1){
			return "ACTIVO";
		} else {
			return "INACTIVO";
		}
	}

	public String getCategoriaCliente() {
		return categoriaCliente;
	}

	public String getEmpresaCliente() {
		return empresaCliente;
	}

	public String getNumeroDocumento() {
		return numeroDocumento;
	}

	public String getNomeCliente() {
		return nomeCliente;
	}

	public String getDataCadastro() {
		return dataCadastro;
	}

	public List<Movimentacao> getLsMovimentacoesBean() {
		return lsMovimentacoesBean;
	}

}
