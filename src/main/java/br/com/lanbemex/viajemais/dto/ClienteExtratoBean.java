/*
 * Gathers one customer's statement: name and document, then separate lists of point entries,
 * redemption entries, balance rows and SaldoBean totals. The getters return the stored list
 * references as they are, so a change made through a returned list shows in the bean.
 */
package br.com.lanbemex.viajemais.dto;

import java.util.List;

/**
 * Suppresses unused-member warnings for the class.
 */
@SuppressWarnings("unused")
public class ClienteExtratoBean {

	private String nome;
	private String documento;
	/**
	 * Point entries. Despite the "Resgate" in the name, the elements are ExtratoPontuacaoBean.
	 */
	private List<ExtratoPontuacaoBean> lsClientePontoResgateExtratoPontoBean;
	/**
	 * Redemption entries, held as ExtratoCarrinhoBean rows.
	 */
	private List<ExtratoCarrinhoBean> lsClientePontoResgateExtratoResgateBean;
	private List<ClienteSaldoBean> lsClientePontoResgateExtratoSaldoBean;
	/**
	 * Balance totals as SaldoBean, kept separately from the ClienteSaldoBean rows above.
	 */
	private List<SaldoBean> saldos;
	
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getDocumento() {
		return documento;
	}
	public void setDocumento(String documento) {
		this.documento = documento;
	}
	public List<ExtratoPontuacaoBean> getLsClientePontoResgateExtratoPontoBean() {
		return lsClientePontoResgateExtratoPontoBean;
	}
	public void setLsClientePontoResgateExtratoPontoBean(
			List<ExtratoPontuacaoBean> lsClientePontoResgateExtratoPontoBean) {
		this.lsClientePontoResgateExtratoPontoBean = lsClientePontoResgateExtratoPontoBean;
	}
	public List<ExtratoCarrinhoBean> getLsClientePontoResgateExtratoResgateBean() {
		return lsClientePontoResgateExtratoResgateBean;
	}
	public void setLsClientePontoResgateExtratoResgateBean(
			List<ExtratoCarrinhoBean> lsClientePontoResgateExtratoResgateBean) {
		this.lsClientePontoResgateExtratoResgateBean = lsClientePontoResgateExtratoResgateBean;
	}
	public List<ClienteSaldoBean> getLsClientePontoResgateExtratoSaldoBean() {
		return lsClientePontoResgateExtratoSaldoBean;
	}
	public void setLsClientePontoResgateExtratoSaldoBean(
			List<ClienteSaldoBean> lsClientePontoResgateExtratoSaldoBean) {
		this.lsClientePontoResgateExtratoSaldoBean = lsClientePontoResgateExtratoSaldoBean;
	}
	public List<SaldoBean> getSaldos() {
		return saldos;
	}
	public void setSaldos(List<SaldoBean> saldos) {
		this.saldos = saldos;
	}
}
