/*
 * Maps one row of fd_ponto_detalhe to a JPA entity recording a points entry for a ClienteDetalhe,
 * optionally tied to a Viagem, with pontos and qtdInicialPontos amounts, a Tipo, a validade date,
 * a justificativa, two pontuacao ids, empresaId, pontoUtilizado and a creation date. Loading an
 * entry also loads its client and its trip, since both associations fetch eagerly. Accessors only
 * store and return values. Identity in equals and hashCode follows the generated id alone.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "fd_ponto_detalhe")
@SequenceGenerator(name = "fd_ponto_detalhe_seq", sequenceName = "fd_ponto_detalhe_seq", allocationSize = 1)
public class PontoDetalhe implements Serializable {

	private static final long serialVersionUID = -9065370165311769022L;

	/**
	 * Stored by name through EnumType.STRING, so renaming a constant leaves existing rows holding
	 * a name that no longer maps, while reordering or appending constants does not affect stored
	 * data.
	 */
	public enum Tipo {
		AUTOMATICO, MANUAL, CADASTRO, IMPORTACAO,ATT_SALDO
	}

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_ponto_detalhe_seq")
	@Column(name = "ponto_detalhe_id")
	private Integer id;

	/**
	 * optional = false requires a client for every entry; EAGER fetch loads it together with the
	 * entry, joining cliente_id to the client's cliente_id column.
	 */
	@ManyToOne(optional = false, fetch = FetchType.EAGER)
	@JoinColumn(name = "cliente_id", referencedColumnName = "cliente_id")
	private ClienteDetalhe cliente;

	/**
	 * viagem_id references Viagem's cod_viagem column; when the column is null the field stays
	 * null, as optional = true allows.
	 */
	@OneToOne(optional = true, fetch = FetchType.EAGER)
	@JoinColumn(name = "viagem_id", referencedColumnName = "cod_viagem")
	private Viagem viagem;

	@Column(name = "pontuacao_id_nop")
	private Integer pontuacaoIdNop;

	@Column(name = "pontuacao_id_trecho")
	private Integer pontuacaoIdTrecho;

	@Column(name = "pontos")
	private BigDecimal pontos;

	@Enumerated(EnumType.STRING)
	@Column(name = "tipo")
	private Tipo tipo;

	/**
	 * TemporalType.DATE keeps only the calendar day, so any time of day set on validade is dropped
	 * when stored.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "validade")
	private Date validade;

	@Column(name = "justificativa")
	private String justificativa;

	@Column(name = "QTD_INICIAL_PONTOS")
	private BigDecimal qtdInicialPontos;
	
	/**
	 * Primitive int: a new instance holds 0 rather than null, and a null in the column cannot be
	 * put into this field.
	 */
	@Column(name = "EMPRESA_ID")
	private int empresaId;
	

	/**
	 * Also a primitive int, defaulting to 0 on a new instance.
	 */
	@Column(name = "PONTO_UTILIZADO")
	private int pontoUtilizado;

	@Column(name = "DATA_CRIACAO")
	private Date dataCriacao;
	
	
	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	
	/**
	 * Boxes the int field into an Integer, so the result is never null; the matching setter takes
	 * a plain int.
	 */
	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(int id) {
		this.empresaId = id;
	}
	public ClienteDetalhe getCliente() {
		return cliente;
	}

	public void setCliente(ClienteDetalhe cliente) {
		this.cliente = cliente;
	}

	public Viagem getViagem() {
		return viagem;
	}

	public void setViagem(Viagem viagem) {
		this.viagem = viagem;
	}

	public Integer getPontuacaoIdNop() {
		return pontuacaoIdNop;
	}

	public void setPontuacaoIdNop(Integer pontuacaoIdNop) {
		this.pontuacaoIdNop = pontuacaoIdNop;
	}

	public Integer getPontuacaoIdTrecho() {
		return pontuacaoIdTrecho;
	}

	public void setPontuacaoIdTrecho(Integer pontuacaoIdTrecho) {
		this.pontuacaoIdTrecho = pontuacaoIdTrecho;
	}

	public BigDecimal getPontos() {
		return pontos;
	}

	public void setPontos(BigDecimal pontos) {
		this.pontos = pontos;
	}

	public BigDecimal getQtdInicialPontos() {
		return qtdInicialPontos;
	}

	public void setQtdInicialPontos(BigDecimal qtdInicialPontos) {
		this.qtdInicialPontos = qtdInicialPontos;
	}

	public Tipo getTipo() {
		return tipo;
	}

	public void setTipo(Tipo tipo) {
		this.tipo = tipo;
	}

	public Date getValidade() {
		return validade;
	}

	public void setValidade(Date validade) {
		this.validade = validade;
	}

	public String getJustificativa() {
		return justificativa;
	}

	public void setJustificativa(String justificativa) {
		this.justificativa = justificativa;
	}

	@Override
	public boolean equals(Object obj) {
		// Same reference short-circuits; null or another runtime class, a subclass included, is
		// never equal.
		if (this == obj) {
			return true;
		} else if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		PontoDetalhe other = (PontoDetalhe) obj;

		// Only the id decides, so two unsaved entries whose ids are both null compare equal.
		return Objects.equal(this.id, other.id);
	}

	/**
	 * The id alone, as in equals, so equal instances hash alike and a changed field does not
	 * move an instance in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		// Hashes a one-element array with the id: id 10 gives 31 + 10 = 41, a null id gives 31.
		return Objects.hashCode(this.id);
	}

	@Override
	public String toString() {
		// Lists id, cliente, viagem, both pontuacao ids, pontos, tipo, validade and justificativa,
		// and calls toString on the cliente and viagem objects; qtdInicialPontos, empresaId,
		// pontoUtilizado and dataCriacao are not shown.
		return MoreObjects.toStringHelper(this.getClass()).add("id", this.id).add("cliente", this.cliente)
				.add("viagem", this.viagem).add("pontuacaoIdNop", this.pontuacaoIdNop).add("pontuacaoIdTrecho", this.pontuacaoIdTrecho)
				.add("pontos", this.pontos).add("tipo", this.tipo).add("validade", this.validade).add("justificativa", this.justificativa)
				.toString();
	}

}
