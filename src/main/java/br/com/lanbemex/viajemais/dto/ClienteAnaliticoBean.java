/*
 * Carries one row of the cadastro analítico report as plain mutable properties: each getter
 * returns its field and each setter stores its argument as given, with no checks and no copying.
 */
package br.com.lanbemex.viajemais.dto;

import java.util.Date;

/**
 * A client registered in the searched period, with that period, as the cadastro analítico report
 * prints it.
 */
public class ClienteAnaliticoBean {

	private String cliente;

	private String cpf;

	/**
	 * The Date setters keep the caller's own instance, so changing that Date afterwards also
	 * changes the value held here.
	 */
	private Date dataCadastro;

	private Date dataNascimento;

	private String email;

	private String telefone;

	/**
	 * dataInicio and dataFim describe the search that produced the row, not the client, and sit
	 * beside the client's own data.
	 */
	private Date dataInicio;

	private Date dataFim;

	public String getCliente() {
		return cliente;
	}

	public void setCliente(String cliente) {
		this.cliente = cliente;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}
}
