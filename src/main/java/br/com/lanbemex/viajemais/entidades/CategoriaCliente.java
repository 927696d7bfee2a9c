/*
 * Maps one row of table fd_categoria_cliente through JPA annotations: a category's settings
 * (tempoReserva, the two reservation counts, the point and redemption fields and a point range)
 * plus the users and times of creation and last edit. Ids come from the sequence
 * fd_categoria_cliente_seq on insert. The class holds state only, and no method validates or
 * combines the settings. ClienteDetalhe links each client detail to one instance of this class
 * through its id column, and equals and hashCode use that id alone.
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
@Table(name = "fd_categoria_cliente")
@SequenceGenerator(name = "fd_categoria_cliente_seq", sequenceName = "fd_categoria_cliente_seq", allocationSize = 1)
public class CategoriaCliente implements Serializable {

    private static final long serialVersionUID = -1158012777601733610L;
    
    /**
     * Mapped to categoriacliente_id, the column that ClienteDetalhe.categoria joins on;
     * allocationSize 1 makes each insert take a single value from fd_categoria_cliente_seq.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_categoria_cliente_seq")
    @Column(name = "categoriacliente_id")
    private Integer id;
    
    @Column(name = "desccategoria")
    private String descricao;
    
    /**
     * Integer wrappers are used throughout, so a NULL column reads back as null, and unboxing any
     * of these settings without a check throws NullPointerException.
     */
    @Column(name = "temporeserva")
    private Integer tempoReserva;
    
    @Column(name = "qtd_reservas_nao_efetivadas")
    private Integer qtdReservasNaoEfetivadas;
    
    @Column(name = "qtd_reservas_nao_canceladas")
    private Integer qtdReservasNaoCanceladas;

    @Column(name = "pontos_por_aniversario")
    private Integer pontosPorAniversario;

    /**
     * A whole number, so a fractional percentage cannot be stored in this field.
     */
    @Column(name = "percentual_pontos_acumular")
    private Integer percentualPontosAcumular;

    @Column(name = "maximo_resgate_por_dia")
    private Integer maximoResgatePorDia;

    /**
     * faixaPontosInicial and faixaPontosFinal are separate columns; nothing here keeps the start
     * at or below the end.
     */
    @Column(name = "faixa_pontos_inicial")
    private Integer faixaPontosInicial;

    @Column(name = "faixa_pontos_final")
    private Integer faixaPontosFinal;

    /**
     * A String, not a number: a caller using it as a month count must parse it and handle null or
     * non-numeric text.
     */
    @Column(name = "LIMITE_RESGATE_MESES")
    private String limiteResgateMeses;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_cadastro")
    private Date dataCadastro;
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_edicao")
    private Date dataEdicao;
    
    /**
     * optional = false requires a creating Usuario before persist, joined through usuario_cadastro
     * to usuario_id; usuarioEdicao below has no such rule and may stay null.
     */
    @OneToOne(optional = false)
    @JoinColumn(name = "usuario_cadastro", referencedColumnName = "usuario_id")
    private Usuario usuarioCadastro;
    
    @OneToOne
    @JoinColumn(name = "usuario_edicao", referencedColumnName = "usuario_id")
    private Usuario usuarioEdicao;

    public Integer getId() {
        return id;
    }

    /**
     * Changing the id changes equals and hashCode, so do not change it while the instance is
     * stored in a hash-based collection.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getTempoReserva() {
        return tempoReserva;
    }

    public void setTempoReserva(Integer tempoReserva) {
        this.tempoReserva = tempoReserva;
    }

    public Integer getQtdReservasNaoEfetivadas() {
        return qtdReservasNaoEfetivadas;
    }

    public void setQtdReservasNaoEfetivadas(Integer qtdReservasNaoEfetivadas) {
        this.qtdReservasNaoEfetivadas = qtdReservasNaoEfetivadas;
    }

    public Integer getQtdReservasNaoCanceladas() {
        return qtdReservasNaoCanceladas;
    }

    public void setQtdReservasNaoCanceladas(Integer qtdReservasNaoCanceladas) {
        this.qtdReservasNaoCanceladas = qtdReservasNaoCanceladas;
    }

    public Integer getPontosPorAniversario() {
        return pontosPorAniversario;
    }

    public void setPontosPorAniversario(Integer pontosPorAniversario) {
        this.pontosPorAniversario = pontosPorAniversario;
    }

    public Integer getPercentualPontosAcumular() {
        return percentualPontosAcumular;
    }

    public void setPercentualPontosAcumular(Integer percentualPontosAcumular) {
        this.percentualPontosAcumular = percentualPontosAcumular;
    }

    public Integer getMaximoResgatePorDia() {
        return maximoResgatePorDia;
    }

    public void setMaximoResgatePorDia(Integer maximoResgatePorDia) {
        this.maximoResgatePorDia = maximoResgatePorDia;
    }

    public Integer getFaixaPontosInicial() {
        return faixaPontosInicial;
    }

    public void setFaixaPontosInicial(Integer faixaPontosInicial) {
        this.faixaPontosInicial = faixaPontosInicial;
    }

    public Integer getFaixaPontosFinal() {
        return faixaPontosFinal;
    }

    public void setFaixaPontosFinal(Integer faixaPontosFinal) {
        this.faixaPontosFinal = faixaPontosFinal;
    }

    public String getLimiteResgateMeses() {
        return limiteResgateMeses;
    }

    public void setLimiteResgateMeses(String limiteResgateMeses) {
        this.limiteResgateMeses = limiteResgateMeses;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataEdicao() {
        return dataEdicao;
    }

    public void setDataEdicao(Date dataEdicao) {
        this.dataEdicao = dataEdicao;
    }

    public Usuario getUsuarioCadastro() {
        return usuarioCadastro;
    }

    public void setUsuarioCadastro(Usuario usuarioCadastro) {
        this.usuarioCadastro = usuarioCadastro;
    }

    public Usuario getUsuarioEdicao() {
        return usuarioEdicao;
    }

    public void setUsuarioEdicao(Usuario usuarioEdicao) {
        this.usuarioEdicao = usuarioEdicao;
    }

    /**
     * True for the same class and the same id, compared null-safely; two unsaved instances with
     * null ids compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final CategoriaCliente other = (CategoriaCliente) obj;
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
     * Prints id, descricao, tempoReserva, the two reservation counts, dataEdicao and both users.
     * The point, redemption and range fields and dataCadastro are left out, and each Usuario
     * appears through its own toString.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("id", id)
                .add("descricao", descricao)
                .add("tempoReserva", tempoReserva)
                .add("qtdReservasNaoEfetivadas", qtdReservasNaoEfetivadas)
                .add("qtdReservasNaoCanceladas", qtdReservasNaoCanceladas)
                .add("dataEdicao", dataEdicao)
                .add("usuarioCadastro", usuarioCadastro)
                .add("usuarioEdicao", usuarioEdicao)
                .toString();
    }

}
