/*
 * Flattens a ClienteDetalhe and its ClienteDireccion into the shape Gson serializes for the remote
 * customer service. Every field is set once in the constructor, and only id has a setter. id is
 * transient, so Gson leaves it out of the JSON; ClienteVendaWebService uses it only in the PUT
 * path.
 */
package br.com.lanbemex.viajemais.rjintegra.to;

import br.com.lanbemex.dates.gson.DateAdapter;
import br.com.lanbemex.dates.gson.DateTimeAdapter;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.ClienteDireccion;
import br.com.lanbemex.viajemais.util.ValidacaoUtil;

import com.google.gson.annotations.JsonAdapter;

import java.util.Date;

public class ClienteVendaWebTO {
	
	/**
	 * Marked transient, so Gson neither writes nor reads it.
	 */
	private transient Integer id;
	private String nome;
	private String senha;
	private String documento;
	private String rg;
	private String telefone;
	private String celular;
	private String email;
	private String genero;
	/**
	 * The birth date uses DateAdapter, while the two timestamps below use DateTimeAdapter, so
	 * their JSON formats can differ.
	 */
	@JsonAdapter(DateAdapter.class)
	private Date nascimento;
	@JsonAdapter(DateTimeAdapter.class)
	private Date dataCadastro;
	@JsonAdapter(DateTimeAdapter.class)
	private Date dataUltimoLogin;
	private EnderecoVendaWebTO endereco;
	private Boolean ativo;
	
	/**
	 * cliente must not be null, because each field reads from it. The address is always wrapped in
	 * a new EnderecoVendaWebTO. Only the name goes through removerCaracteresEspeciais; every other
	 * value is copied as it is.
	 */
	public ClienteVendaWebTO(ClienteDetalhe cliente, ClienteDireccion endereco) {
		this.id = cliente.getClienteId();
		this.nome = ValidacaoUtil.removerCaracteresEspeciais(cliente.getNombcliente());
		this.senha = cliente.getDesccontrasena();
		this.documento = cliente.getNumIdentificaDos();
		this.rg = cliente.getNumIdentificaUno();
		this.telefone = cliente.getNumtelefono();
		this.celular = cliente.getNumtelefonodos();
		this.email = cliente.getDesccorreo();
		this.genero = cliente.getIndsexo();
		this.nascimento = cliente.getFecnacimiento();
		this.dataCadastro = cliente.getDataCadastro();
		this.dataUltimoLogin = cliente.getDataUltimoLogin();
		this.ativo = getStatus(cliente);
		this.endereco = new EnderecoVendaWebTO(endereco);
	}
	
	public Integer getId() {
		return id;
	}
	
	public void setId(Integer id) {
		this.id = id;
	}
	
	public Boolean getAtivo() {
		return ativo;
	}
	
	public String getNome() {
		return nome;
	}
	public String getSenha() {
		return senha;
	}
	
	public String getDocumento() {
		return documento;
	}
	public String getRg() {
		return rg;
	}
	
	public String getTelefone() {
		return telefone;
	}
	public String getCelular() {
		return celular;
	}
	
	public String getEmail() {
		return email;
	}
	public String getGenero() {
		return genero;
	}
	
	public Date getNascimento() {
		return nascimento;
	}
	public Date getDataCadastro() {
		return dataCadastro;
	}
	
	public Date getDataUltimoLogin() {
		return dataUltimoLogin;
	}
	public EnderecoVendaWebTO getEndereco() {
		return endereco;
	}

	// A client without an explicit status is treated as active
	private Boolean getStatus(ClienteDetalhe cliente) {
		return cliente.getActivo() == null ? Boolean.TRUE : cliente.getActivo();
	}
	
}
