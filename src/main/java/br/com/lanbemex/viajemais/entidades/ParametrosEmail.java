/*
 * Maps one row of table fd_parametros_email to a JPA entity holding mail settings: sender and copy
 * addresses, SMTP host and port, credentials, protocol and authentication values, subject lines
 * for four kinds of message, header and footer image values and an ativo flag. The persistence
 * provider fills the fields through the column mappings, and the setters only store what they are
 * given, with no checks or conversions. Identity rests on emailId alone: equals and hashCode use
 * just that id, while toString lists every field except senha.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "fd_parametros_email")
@SequenceGenerator(name = "fd_parametros_email_seq", sequenceName = "fd_parametros_email_seq", allocationSize = 1)
public class ParametrosEmail implements Serializable {

	/**
	 * Fixed serialized-form version; changing it makes instances serialized under the old value
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -505888185521859561L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_parametros_email_seq")
	@Column(name = "email_id")
	private Integer emailId;
	
	@Column(name = "from_de")
	private String fromDe;
	
	@Column(name = "copia")
	private String copia;	
	
	@Column(name = "copia_oculta")
	private String copiaOculta;	
	
	@Column(name = "smtp_host")
	private String smtpHost;
	
	/**
	 * The port is kept as text, so a caller that needs a number must parse it and handle a value
	 * that is not numeric.
	 */
	@Column(name = "smtp_port")
	private String smtpPort;
	
	/**
	 * Boolean wrappers here and in ativo can hold a null read from the column; unboxing a null
	 * into a boolean throws NullPointerException.
	 */
	@Column(name = "gmail")
	private Boolean gmail;
	
	@Column(name = "usuario")
	private String usuario;

	@Column(name = "senha")
	private String senha;
	
	@Column(name = "protocolo")
	private String protocolo;

	@Column(name = "autenticacao")
	private String autenticacao;	
	
	@Column(name = "assunto_voucher")
	private String assuntoVoucher;
	
	@Column(name = "assunto_recuperacao_senha")
	private String assuntoRecuperacaoSenha;
	
	@Column(name = "assunto_confirma_cadastro")
	private String assuntoConfirmaCadastro;
	
	@Column(name = "assunto_cancelamento_passagem")
	private String assuntoCancelamentoPassagem;
	
	@Column(name = "imagem_cabecalho_email")
	private String imagemCabecalhoEmail;
	
	@Column(name = "imagem_rodape_email")
	private String imagemRodapeEmail;	
	
	@Column(name = "ativo")
	private Boolean ativo;

	/**
	 * JPA needs a no-argument constructor to build instances when loading rows; every field starts
	 * as null.
	 */
	public ParametrosEmail() {
		super();
	}
	

	public Integer getEmailId() {
		return emailId;
	}

	public void setEmailId(Integer emailId) {
		this.emailId = emailId;
	}

	public String getFromDe() {
		return fromDe;
	}

	public void setFromDe(String fromDe) {
		this.fromDe = fromDe;
	}
	
	public String getCopia() {
		return copia;
	}

	public void setCopia(String copia) {
		this.copia = copia;
	}

	public String getCopiaOculta() {
		return copiaOculta;
	}

	public void setCopiaOculta(String copiaOculta) {
		this.copiaOculta = copiaOculta;
	}

	public String getSmtpHost() {
		return smtpHost;
	}

	public void setSmtpHost(String smtpHost) {
		this.smtpHost = smtpHost;
	}
	
	public String getSmtpPort() {
		return smtpPort;
	}

	public void setSmtpPort(String smtpPort) {
		this.smtpPort = smtpPort;
	}

	public Boolean getGmail() {
		return this.gmail;
	}

	public void setGmail(Boolean gmail) {
		this.gmail = gmail;
	}
	
	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}
	
	public String getProtocolo() {
		return protocolo;
	}

	public void setProtocolo(String protocolo) {
		this.protocolo = protocolo;
	}
	
	public String getAutenticacao() {
		return autenticacao;
	}

	public void setAutenticacao(String autenticacao) {
		this.autenticacao = autenticacao;
	}	


	public String getAssuntoVoucher() {
		return assuntoVoucher;
	}

	public void setAssuntoVoucher(String assuntoVoucher) {
		this.assuntoVoucher = assuntoVoucher;
	}
	
	public String getAssuntoRecuperacaoSenha() {
		return assuntoRecuperacaoSenha;
	}

	public void setAssuntoRecuperacaoSenha(String assuntoRecuperacaoSenha) {
		this.assuntoRecuperacaoSenha = assuntoRecuperacaoSenha;
	}
	
	public String getAssuntoConfirmaCadastro() {
		return assuntoConfirmaCadastro;
	}

	public void setAssuntoConfirmaCadastro(String assuntoConfirmaCadastro) {
		this.assuntoConfirmaCadastro = assuntoConfirmaCadastro;
	}	

	public String getAssuntoCancelamentoPassagem() {
		return assuntoCancelamentoPassagem;
	}


	public void setAssuntoCancelamentoPassagem(String assuntoCancelamentoPassagem) {
		this.assuntoCancelamentoPassagem = assuntoCancelamentoPassagem;
	}


	public String getImagemCabecalhoEmail() {
		return imagemCabecalhoEmail;
	}

	public void setImagemCabecalhoEmail(String imagemCabecalhoEmail) {
		this.imagemCabecalhoEmail = imagemCabecalhoEmail;
	}
	
	public String getImagemRodapeEmail() {
		return imagemRodapeEmail;
	}

	public void setImagemRodapeEmail(String imagemRodapeEmail) {
		this.imagemRodapeEmail = imagemRodapeEmail;
	}

	
	public Boolean getAtivo() {
		return ativo;
	}

	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}

	@Override
	public boolean equals(Object obj) {
		// A same-reference check short-circuits; null or an object of another runtime class, a
		// subclass included, is never equal.
		if (this == obj) {
			return true;
		} else if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		ParametrosEmail other = (ParametrosEmail) obj;

		// Only the id counts, and Objects.equal treats two nulls as equal, so two unsaved
		// instances that both have a null id compare equal.
		return Objects.equal(this.emailId, other.emailId);
	}

	/**
	 * The id alone, as in equals, so equal instances hash alike and a changed field does not
	 * move an instance in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		// Guava wraps the id in a one-element array and hashes that, giving 31 plus the id's hash:
		// id 5 gives 36, a null id gives 31.
		return Objects.hashCode(this.emailId);
	}

	@Override
	public String toString() {
		// Guava's helper builds a string of the form ParametrosEmail{emailId=..., fromDe=...,
		// ...}; senha is not in the list, every other field is.
		return MoreObjects.toStringHelper(this.getClass())
				.add("emailId", this.emailId)
				.add("fromDe", this.fromDe)
				.add("copia", this.copia)
				.add("copiaOculta", this.copiaOculta)	
				.add("smtpHost", this.smtpHost)
				.add("smtpPort", this.smtpPort)
				.add("gmail", this.gmail)
				.add("usuario", this.usuario)
				.add("protocolo", this.protocolo)
				.add("autenticacao", this.autenticacao)
				.add("assuntoVoucher", this.assuntoVoucher)
				.add("assuntoRecuperacaoSenha", this.assuntoRecuperacaoSenha)
				.add("assuntoConfirmaCadastro", this.assuntoConfirmaCadastro)
				.add("assuntoCancelamentoPassagem", this.assuntoCancelamentoPassagem)
				.add("imagemCabecalhoEmail", this.imagemCabecalhoEmail)
				.add("imagemRodapeEmail", this.imagemRodapeEmail)
				.add("ativo", this.ativo)
				.toString();
	}

}
