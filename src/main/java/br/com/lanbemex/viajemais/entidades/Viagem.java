/*
 * Maps one row of fd_viagem: customer, origin and destination, line, class and seat. It also holds
 * sale and service dates, several price parts as separate amounts, payment and sales codes,
 * passenger data, and a status stored by name. The customer, both places, the line and the class
 * are joined eagerly, so loading one Viagem also loads those five rows, and toString prints them
 * all. Equality and hash rest only on the generated cod_viagem key.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "fd_viagem")
@SequenceGenerator(name = "fd_viagem_seq", sequenceName = "fd_viagem_seq", allocationSize = 1)
public class Viagem implements Serializable {

	/**
	 * Changing this value makes previously serialized Viagem objects fail to deserialize.
	 */
	private static final long serialVersionUID = 6567148071764360242L;

	/**
	 * Key comes from fd_viagem_seq with allocationSize 1, so each insert draws one sequence value;
	 * the Java field id maps to column cod_viagem.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_viagem_seq")
	@Column(name = "cod_viagem")
	private Integer id;

	/**
	 * Foreign key cod_cliente_venda points at cliente_id in ClienteDetalhe's table; EAGER makes
	 * every load of a Viagem fetch the customer as well.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "cod_cliente_venda", referencedColumnName = "cliente_id")
	private ClienteDetalhe cliente;

	/**
	 * Mapped as TIMESTAMP, so a date and a time are stored together, even though hora_viagem holds
	 * a separate integer value.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "data_viagem")
	private Date dataViagem;

	@Column(name = "hora_viagem")
	private Integer horaViagem;

	@Column(name = "num_bilhete")
	private Integer numBilhete;

	/**
	 * Origem and destino both target Localidade through codigo_localidade but with separate
	 * columns, so each can name a different place, or the same one.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "cod_origem", referencedColumnName = "codigo_localidade")
	private Localidade origem;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "cod_destino", referencedColumnName = "codigo_localidade")
	private Localidade destino;

	/**
	 * Kept as a raw code string, not a relation, unlike linha and classe.
	 */
	@Column(name = "cod_empresa")
	private String codEmpresa;

	/**
	 * Joined by codigo_linha, eager like the other associations.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "cod_linha", referencedColumnName = "codigo_linha")
	private Linha linha;

	@Column(name = "poltrona")
	private String poltrona;

	/**
	 * Two separate payment code columns; the class keeps both as plain strings and enforces no
	 * link between them.
	 */
	@Column(name = "cod_forma_pagamento1")
	private String codFormaPagamento1;

	@Column(name = "cod_forma_pagamento2")
	private String codFormaPagamento2;

	@Column(name = "num_servico")
	private Integer numServico;

	/**
	 * The Java field classe maps to a column also named classe, joined to codigo_classe of Classe.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "classe", referencedColumnName = "codigo_classe")
	private Classe classe;

	/**
	 * Boxed Double, so a missing amount reads as null rather than 0. The amounts are separate
	 * columns, and nothing in this class adds them up or compares the total with the other parts.
	 */
	@Column(name = "valor_total_passagem")
	private Double valorTotalPassagem;

	@Column(name = "valor_taxa_embarque")
	private Double valorTaxaEmbarque;

	@Column(name = "valor_seguro")
	private Double valorSeguro;

	@Column(name = "valor_pedagio")
	private Double valorPedagio;

	@Column(name = "valor_outros")
	private Double valorOutros;

	@Column(name = "cod_agencia")
	private String codAgencia;

	@Column(name = "cod_bilheteiro")
	private String codBilheteiro;

	@Column(name = "cod_venda")
	private String codVenda;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "data_servico")
	private Date dataServico;

	@Column(name = "num_pre_impresso")
	private String numPreImpresso;

	/**
	 * Sale date as TIMESTAMP, with hora_venda kept in its own integer column, the same way as the
	 * travel date and hour.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "data_venda")
	private Date dataVenda;

	@Column(name = "hora_venda")
	private Integer horaVenda;

	@Column(name = "num_sessao")
	private String numSessao;

	@Column(name = "num_doc_passageiro")
	private String numDocPassageiro;

	@Column(name = "nome_passageiro")
	private String nomePassageiro;

	@Column(name = "cod_categoria_venda")
	private String codCategoriaVenda;
	
	/**
	 * STRING stores the constant's name, so renaming a constant strands rows holding the old name,
	 * while reordering or adding constants leaves stored rows readable.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name="status")
	private Status status;
	
	/**
	 * Six states a trip record can hold; nothing in this class moves it between them, and
	 * setStatus accepts any value, including null.
	 */
	public enum Status {
		MANUAL,
		IMPORTADA,
		PONTUADA,
		NAO_PONTUADA,
		RESGATADA,
		EXPIRADA
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public ClienteDetalhe getCliente() {
		return cliente;
	}

	public void setCliente(ClienteDetalhe cliente) {
		this.cliente = cliente;
	}

	public Date getDataViagem() {
		return dataViagem;
	}

	public void setDataViagem(Date dataViagem) {
		this.dataViagem = dataViagem;
	}

	public Integer getHoraViagem() {
		return horaViagem;
	}

	public void setHoraViagem(Integer horaViagem) {
		this.horaViagem = horaViagem;
	}

	public Integer getNumBilhete() {
		return numBilhete;
	}

	public void setNumBilhete(Integer numBilhete) {
		this.numBilhete = numBilhete;
	}

	public Localidade getOrigem() {
		return origem;
	}

	public void setOrigem(Localidade origem) {
		this.origem = origem;
	}

	public Localidade getDestino() {
		return destino;
	}

	public void setDestino(Localidade destino) {
		this.destino = destino;
	}

	public String getCodEmpresa() {
		return codEmpresa;
	}

	public void setCodEmpresa(String codEmpresa) {
		this.codEmpresa = codEmpresa;
	}

	public Linha getLinha() {
		return linha;
	}

	public void setLinha(Linha linha) {
		this.linha = linha;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public void setPoltrona(String poltrona) {
		this.poltrona = poltrona;
	}

	public String getCodFormaPagamento1() {
		return codFormaPagamento1;
	}

	public void setCodFormaPagamento1(String codFormaPagamento1) {
		this.codFormaPagamento1 = codFormaPagamento1;
	}

	public String getCodFormaPagamento2() {
		return codFormaPagamento2;
	}

	public void setCodFormaPagamento2(String codFormaPagamento2) {
		this.codFormaPagamento2 = codFormaPagamento2;
	}

	public Integer getNumServico() {
		return numServico;
	}

	public void setNumServico(Integer numServico) {
		this.numServico = numServico;
	}

	public Classe getClasse() {
		return classe;
	}

	public void setClasse(Classe classe) {
		this.classe = classe;
	}

	public Double getValorTotalPassagem() {
		return valorTotalPassagem;
	}

	public void setValorTotalPassagem(Double valorTotalPassagem) {
		this.valorTotalPassagem = valorTotalPassagem;
	}

	public Double getValorTaxaEmbarque() {
		return valorTaxaEmbarque;
	}

	public void setValorTaxaEmbarque(Double valorTaxaEmbarque) {
		this.valorTaxaEmbarque = valorTaxaEmbarque;
	}

	public Double getValorSeguro() {
		return valorSeguro;
	}

	public void setValorSeguro(Double valorSeguro) {
		this.valorSeguro = valorSeguro;
	}

	public Double getValorPedagio() {
		return valorPedagio;
	}

	public void setValorPedagio(Double valorPedagio) {
		this.valorPedagio = valorPedagio;
	}

	public Double getValorOutros() {
		return valorOutros;
	}

	public void setValorOutros(Double valorOutros) {
		this.valorOutros = valorOutros;
	}

	public String getCodAgencia() {
		return codAgencia;
	}

	public void setCodAgencia(String codAgencia) {
		this.codAgencia = codAgencia;
	}

	public String getCodBilheteiro() {
		return codBilheteiro;
	}

	public void setCodBilheteiro(String codBilheteiro) {
		this.codBilheteiro = codBilheteiro;
	}

	public String getCodVenda() {
		return codVenda;
	}

	public void setCodVenda(String codVenda) {
		this.codVenda = codVenda;
	}

	public Date getDataServico() {
		return dataServico;
	}

	public void setDataServico(Date dataServico) {
		this.dataServico = dataServico;
	}

	public String getNumPreImpresso() {
		return numPreImpresso;
	}

	public void setNumPreImpresso(String numPreImpresso) {
		this.numPreImpresso = numPreImpresso;
	}

	public Date getDataVenda() {
		return dataVenda;
	}

	public void setDataVenda(Date dataVenda) {
		this.dataVenda = dataVenda;
	}

	public Integer getHoraVenda() {
		return horaVenda;
	}

	public void setHoraVenda(Integer horaVenda) {
		this.horaVenda = horaVenda;
	}

	public String getNumSessao() {
		return numSessao;
	}

	public void setNumSessao(String numSessao) {
		this.numSessao = numSessao;
	}

	public String getNumDocPassageiro() {
		return numDocPassageiro;
	}

	public void setNumDocPassageiro(String numDocPassageiro) {
		this.numDocPassageiro = numDocPassageiro;
	}

	public String getNomePassageiro() {
		return nomePassageiro;
	}

	public void setNomePassageiro(String nomePassageiro) {
		this.nomePassageiro = nomePassageiro;
	}

	public String getCodCategoriaVenda() {
		return codCategoriaVenda;
	}

	public void setCodCategoriaVenda(String codCategoriaVenda) {
		this.codCategoriaVenda = codCategoriaVenda;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	@Override
	public boolean equals(Object obj) {
		// Same identity rule as the other entities: same instance first, then exact runtime class,
		// then id.
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		Viagem other = (Viagem) obj;

		// Ids only. Two unsaved trips, both with a null id, are equal, and hashCode changes when
		// persist assigns the id, so a Viagem placed in a hash set before saving may not be found
		// there afterwards.
		return Objects.equal(this.id, other.id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		// Prints every field, including passenger name and document number, and calls toString on
		// the five joined entities, so the size of the output depends on those classes.
		return MoreObjects.toStringHelper(this.getClass()).add("id", id).add("cliente", cliente)
				.add("dataViagem", dataViagem).add("horaViagem", horaViagem).add("numBilhete", numBilhete)
				.add("origem", origem).add("destino", destino).add("codEmpresa", codEmpresa).add("linha", linha)
				.add("poltrona", poltrona).add("codFormaPagamento1", codFormaPagamento1)
				.add("codFormaPagamento2", codFormaPagamento2).add("numServico", numServico).add("classe", classe)
				.add("valorTotalPassagem", valorTotalPassagem).add("valorTaxaEmbarque", valorTaxaEmbarque)
				.add("valorSeguro", valorSeguro).add("valorPedagio", valorPedagio).add("valorOutros", valorOutros)
				.add("codAgencia", codAgencia).add("codBilheteiro", codBilheteiro).add("codVenda", codVenda)
				.add("dataServico", dataServico).add("numPreImpresso", numPreImpresso).add("dataVenda", dataVenda)
				.add("horaVenda", horaVenda).add("numSessao", numSessao).add("numDocPassageiro", numDocPassageiro)
				.add("nomePassageiro", nomePassageiro).add("codCategoriaVenda", codCategoriaVenda).add("status", status)
				.toString();
	}

}
