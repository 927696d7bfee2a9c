/*
 * Maps rows of fd_historico_classe, each holding a copy of a Classe's id, description and two
 * point quantities, plus the editing user and the edit time. The one-argument constructor copies
 * only those four values. dataEdicao and usuarioEdicao stay null until the caller sets them
 * through their setters. Identity rests on the sequence-generated historicoCodigoClasse alone.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="fd_historico_classe")
@SequenceGenerator(name = "fd_historico_classe_seq", sequenceName = "fd_historico_classe_seq", allocationSize = 1)
public class HistoricoClasse implements Serializable {

	private static final long serialVersionUID = -1022767919669407133L;

	/**
	 * Filled from fd_historico_classe_seq one value per insert; the value is null before
	 * persisting.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_historico_classe_seq")
	@Column (name="historico_codigo_classe")
	private Integer historicoCodigoClasse;

	/**
	 * The Classe's id is copied as a plain Integer rather than an association, so the history row
	 * does not follow later changes to that Classe.
	 */
	@Column (name="codigo_classe")
	private Integer codigoClasse;
	
	@Column (name="descricao")
	private String descricao;

	@Column (name="qtd_pontos_resgate")
	private Integer qtdPontosResgate;

	@Column (name="qtd_pontos_pontuacao")
	private Integer qtdPontosPontuacao;

	@Column (name="data_edicao")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEdicao;

	/**
	 * Not marked optional = false, so a row may have no editing user. A OneToOne uses JPA's
	 * default eager fetch, so the user is loaded together with the row.
	 */
	@OneToOne
	@JoinColumn(name="usuario_edicao", referencedColumnName = "usuario_id")
	private Usuario usuarioEdicao;

	public HistoricoClasse() {
		
	}
	
	/**
	 * Construtor
	 * 
	 * @param classe
	 *            classe que contem as informações a serem adicionadas
	 *            ao histórico
	 */
	public HistoricoClasse(Classe classe) {

		// Reads the four values from classe at construction time, and a null classe throws
		// NullPointerException here. Unlike the category snapshot, no edit timestamp is set.
		this.codigoClasse       = classe.getId();
		this.descricao          = classe.getDescricao();
		this.qtdPontosPontuacao = classe.getQtdPontosPontuacao();
		this.qtdPontosResgate   = classe.getQtdPontosResgate();
	}

	public Integer getHistoricoCodigoClasse() {
		return historicoCodigoClasse;
	}

	public void setHistoricoCodigoClasse(Integer historicoCodigoClasse) {
		this.historicoCodigoClasse = historicoCodigoClasse;
	}

	public Integer getCodigoClasse() {
		return codigoClasse;
	}

	public void setCodigoClasse(Integer codigoClasse) {
		this.codigoClasse = codigoClasse;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Integer getQtdPontosResgate() {
		return qtdPontosResgate;
	}

	public void setQtdPontosResgate(Integer qtdPontosResgate) {
		this.qtdPontosResgate = qtdPontosResgate;
	}

	public Integer getQtdPontosPontuacao() {
		return qtdPontosPontuacao;
	}

	public void setQtdPontosPontuacao(Integer qtdPontosPontuacao) {
		this.qtdPontosPontuacao = qtdPontosPontuacao;
	}

	public Date getDataEdicao() {
		return dataEdicao;
	}

	public void setDataEdicao(Date dataEdicao) {
		this.dataEdicao = dataEdicao;
	}

	public Usuario getUsuarioEdicao() {
		return usuarioEdicao;
	}

	public void setUsuarioEdicao(Usuario usuarioEdicao) {
		this.usuarioEdicao = usuarioEdicao;
	}

	/**
	 * Same runtime class and equal historicoCodigoClasse make two instances equal; two unsaved
	 * instances with null ids compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		HistoricoClasse other = (HistoricoClasse) obj;
		return Objects.equal(this.historicoCodigoClasse, other.historicoCodigoClasse);
	}

	/**
	 * Arrays.hashCode over the id alone: an id of 7 gives 31 + 7 = 38, and a null id gives 31.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(historicoCodigoClasse);
	}

	/**
	 * Prints every mapped field. Printing usuarioEdicao calls that Usuario's own toString.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass()).add("historicoCodigoClasse", historicoCodigoClasse)
				.add("codigoClasse", codigoClasse).add("descricao", descricao).add("qtdPontosResgate", qtdPontosResgate)
				.add("qtdPontosPontuacao", qtdPontosPontuacao).add("dataEdicao", dataEdicao)
				.add("usuarioEdicao", usuarioEdicao).toString();
	}

}
