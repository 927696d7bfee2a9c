/*
 * Holds one client record as an immutable value. It has twenty-four final fields, set once by the
 * constructor and read through plain getters, with no setters and no validation.
 * ClienteFidelidadeRjApiService asks rjApiClient.get for instances of this class when it looks a
 * client up by document, or by document and company.
 */
package br.com.lanbemex.viajemais.rjapi.dto;

import java.math.BigDecimal;
import java.util.Date;

public class ClienteFidelidadeDTO {
	
    private final String nome;
	/**
	 * Primitive boolean, so it can never be null; for that reason the getter is named isStatus
	 * rather than getStatus.
	 */
	private final boolean status;
	/**
	 * Each document value pairs by suffix with tipoDocumentoUm or tipoDocumentoDois further down;
	 * nothing in the class checks that both halves of a pair are set.
	 */
	private final String documentoUm;
	private final String documentoDois;
	private final String email;  
	private final String celular;       
	private final String telefone;      
	/**
	 * The three dates are kept as the java.util.Date references passed in, and the getters hand
	 * back those same references.
	 */
	private final Date dataNascimento;  
	private final Date ultimoLogin;     
	private final Date dataCadastro;    
	private final String cep;           
	private final String estado;        
	private final String cidade;        
	private final String bairro;        
	private final String complemento;   
	private final String pais;          
	/**
	 * BigDecimal keeps fractional point balances as exact decimals; null is accepted because
	 * nothing checks it.
	 */
	private final BigDecimal pontos;    
	private final String categoria;     
	private final String numero;        
	private final String tipoDocumentoUm;
	private final String tipoDocumentoDois;
	private final String rua;           
	private final String logradouro;    
	private final String sexo;          
	
	/**
	 * Arguments are positional and most are String, so swapping two of them still compiles and
	 * silently stores values in the wrong fields. For example, passing estado where cep is
	 * expected does this. Callers must follow this exact order.
	 */
	public ClienteFidelidadeDTO(String nome, boolean status, String documentoUm, String documentoDois, String email,
			String celular, String telefone, Date dataNascimento, Date ultimoLogin, Date dataCadastro, String cep,
			String estado, String cidade, String bairro, String complemento, String pais, BigDecimal pontos,
			String categoria, String numero, String tipoDocumentoUm, String tipoDocumentoDois, String rua,
			String logradouro, String sexo) {
		super();
		this.nome = nome;
		this.status = status;
		this.documentoUm = documentoUm;
		this.documentoDois = documentoDois;
		this.email = email;
		this.celular = celular;
		this.telefone = telefone;
		this.dataNascimento = dataNascimento;
		this.ultimoLogin = ultimoLogin;
		this.dataCadastro = dataCadastro;
		this.cep = cep;
		this.estado = estado;
		this.cidade = cidade;
		this.bairro = bairro;
		this.complemento = complemento;
		this.pais = pais;
		this.pontos = pontos;
		this.categoria = categoria;
		this.numero = numero;
		this.tipoDocumentoUm = tipoDocumentoUm;
		this.tipoDocumentoDois = tipoDocumentoDois;
		this.rua = rua;
		this.logradouro = logradouro;
		this.sexo = sexo;
	}

	public String getNome() {
		return nome;
	}

	public boolean isStatus() {
		return status;
	}

	public String getDocumentoUm() {
		return documentoUm;
	}

	public String getDocumentoDois() {
		return documentoDois;
	}

	public String getEmail() {
		return email;
	}

	public String getCelular() {
		return celular;
	}

	public String getTelefone() {
		return telefone;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public Date getUltimoLogin() {
		return ultimoLogin;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public String getCep() {
		return cep;
	}

	public String getEstado() {
		return estado;
	}

	public String getCidade() {
		return cidade;
	}

	public String getBairro() {
		return bairro;
	}

	public String getComplemento() {
		return complemento;
	}

	public String getPais() {
		return pais;
	}

	public BigDecimal getPontos() {
		return pontos;
	}

	public String getCategoria() {
		return categoria;
	}

	public String getNumero() {
		return numero;
	}

	public String getTipoDocumentoUm() {
		return tipoDocumentoUm;
	}

	public String getTipoDocumentoDois() {
		return tipoDocumentoDois;
	}

	public String getRua() {
		return rua;
	}

	public String getLogradouro() {
		return logradouro;
	}

	/**
	 * Like every getter here, it returns the stored field with no default or conversion, so a null
	 * given to the constructor comes back as null.
	 */
	public String getSexo() {
		return sexo;
	}

}
