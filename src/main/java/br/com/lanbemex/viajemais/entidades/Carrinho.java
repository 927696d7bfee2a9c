/*
 * Maps one row of table fd_carrinho to an object through JPA annotations, with each field bound to
 * one column and origem, destino and pagamento bound to other entities by join columns. New ids
 * come from the database sequence fd_carrinho_seq when the provider inserts the row. The class
 * holds state only: callers fill it through the setters, and no method checks or derives any field
 * value. equals and hashCode rest on the id alone, and toString prints every field, including the
 * associated entities through their own toString.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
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
@Table(name = "fd_carrinho")
@SequenceGenerator(name = "fd_carrinho_seq", sequenceName = "fd_carrinho_seq", allocationSize = 1)
public class Carrinho implements Serializable {

    /**
     * Kept fixed so serialized instances still deserialize after compatible class changes;
     * changing the value makes previously serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8718294984403677410L;

    /**
     * Assigned by the provider on persist, not by callers; allocationSize 1 makes each insert draw
     * one fresh value from fd_carrinho_seq, so the sequence's increment must also be 1 for the two
     * to agree.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_carrinho_seq")
    @Column(name = "id")
    private Integer id;

    @Column(name = "transacao_id")
    private String transacaoId;

    @Column(name = "localizador")
    private String localizador;

    @Column(name = "status")
    private String status;

    /**
     * TIMESTAMP keeps both the date and the time of day; the three date fields below are mapped
     * the same way.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_venda")
    private Date dataVenda;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_viagem")
    private Date dataViagem;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_chegada")
    private Date dataChegada;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_devolucao")
    private Date dataDevolucao;

    @Column(name = "grupo")
    private String grupo;

    @Column(name = "empresa")
    private String empresa;
    
    @Column(name = "empresa_sigla")
    private String empresaSigla;

    /**
     * Integer rather than int, so a NULL column reads back as null; code that unboxes servico or
     * poltrona must check for null first.
     */
    @Column(name = "servico")
    private Integer servico;

    @Column(name = "poltrona")
    private Integer poltrona;

    /**
     * BigDecimal keeps decimal values such as 10.10 exact, where a double would store an
     * approximation.
     */
    @Column(name = "pontos")
    private BigDecimal pontos;

    @Column(name = "tarifa")
    private BigDecimal tarifa;

    @Column(name = "seguro")
    private String seguro;

    @Column(name = "bilhete")
    private String bilhete;

    @Column(name = "nome_passageiro")
    private String nomePassageiro;

    @Column(name = "documento_passageiro")
    private String documentoPassageiro;

    /**
     * Joined on codigo_localidade of Localidade, so the origem column holds that code; optional
     * defaults to true here, so the reference may be null, and ManyToOne loads it eagerly by
     * default.
     */
    @ManyToOne
    @JoinColumn(name = "origem", referencedColumnName = "codigo_localidade")
    private Localidade origem;

    @ManyToOne
    @JoinColumn(name = "destino", referencedColumnName = "codigo_localidade")
    private Localidade destino;

    /**
     * optional = false means a Carrinho must have a Pagamento set before it is persisted; the join
     * goes through pagamento_id to the id column of Pagamento.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "pagamento_id", referencedColumnName = "id")
    private Pagamento pagamento;

    public Integer getId() {
        return id;
    }

    /**
     * Changing the id changes equals and hashCode, so do not call this while the instance is in a
     * HashSet or is a HashMap key.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getTransacaoId() {
        return transacaoId;
    }

    public void setTransacaoId(String transacaoId) {
        this.transacaoId = transacaoId;
    }

    public String getLocalizador() {
        return localizador;
    }

    public void setLocalizador(String localizador) {
        this.localizador = localizador;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getDataVenda() {
        return dataVenda;
    }

    /**
     * Stores the caller's Date object itself, so later changes the caller makes to that Date show
     * up in this entity; the same holds for the other Date setters.
     */
    public void setDataVenda(Date dataVenda) {
        this.dataVenda = dataVenda;
    }

    public Date getDataViagem() {
        return dataViagem;
    }

    public void setDataViagem(Date dataViagem) {
        this.dataViagem = dataViagem;
    }

    public Date getDataChegada() {
        return dataChegada;
    }

    public void setDataChegada(Date dataChegada) {
        this.dataChegada = dataChegada;
    }

    public Date getDataDevolucao() {
        return dataDevolucao;
    }

    public void setDataDevolucao(Date dataDevolucao) {
        this.dataDevolucao = dataDevolucao;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }
    
    public String getEmpresaSigla() {
        return empresaSigla;
    }

    public void setEmpresaSigla(String empresaSigla) {
        this.empresaSigla = empresaSigla;
    }

    public Integer getServico() {
        return servico;
    }

    public void setServico(Integer servico) {
        this.servico = servico;
    }

    public Integer getPoltrona() {
        return poltrona;
    }

    public void setPoltrona(Integer poltrona) {
        this.poltrona = poltrona;
    }

    public BigDecimal getPontos() {
        return pontos;
    }

    public void setPontos(BigDecimal pontos) {
        this.pontos = pontos;
    }

    public BigDecimal getTarifa() {
        return tarifa;
    }

    public void setTarifa(BigDecimal tarifa) {
        this.tarifa = tarifa;
    }

    public String getSeguro() {
        return seguro;
    }

    public void setSeguro(String seguro) {
        this.seguro = seguro;
    }

    public String getBilhete() {
        return bilhete;
    }

    public void setBilhete(String bilhete) {
        this.bilhete = bilhete;
    }

    public String getNomePassageiro() {
        return nomePassageiro;
    }

    public void setNomePassageiro(String nomePassageiro) {
        this.nomePassageiro = nomePassageiro;
    }

    public String getDocumentoPassageiro() {
        return documentoPassageiro;
    }

    public void setDocumentoPassageiro(String documentoPassageiro) {
        this.documentoPassageiro = documentoPassageiro;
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

    public Pagamento getPagamento() {
        return pagamento;
    }

    public void setPagamento(Pagamento pagamento) {
        this.pagamento = pagamento;
    }

    /**
     * Equal only for objects of exactly this class with the same id, compared null-safely by
     * Guava's Objects.equal; two new instances whose ids are both still null therefore compare
     * equal, and a subclass instance never equals a Carrinho.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final Carrinho other = (Carrinho) obj;
        return Objects.equal(this.id, other.id);
    }

    /**
     * The id alone, as in equals, so equal instances hash alike and a changed field does not
     * move an instance in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(this.id);
    }

    /**
     * Prints every mapped field; origem, destino and pagamento are nested through their own
     * toString, so the output grows with theirs.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("id", id)
                .add("transacaoId", transacaoId)
                .add("localizador", localizador)
                .add("status", status)
                .add("dataVenda", dataVenda)
                .add("dataViagem", dataViagem)
                .add("dataChegada", dataChegada)
                .add("dataDevolucao", dataDevolucao)
                .add("grupo", grupo)
                .add("empresa", empresa)
                .add("empresaSigla", empresaSigla)
                .add("servico", servico)
                .add("poltrona", poltrona)
                .add("pontos", pontos)
                .add("tarifa", tarifa)
                .add("seguro", seguro)
                .add("bilhete", bilhete)
                .add("nomePassageiro", nomePassageiro)
                .add("documentoPassageiro", documentoPassageiro)
                .add("origem", origem)
                .add("destino", destino)
                .add("pagamento", pagamento)
                .toString();
    }

}
