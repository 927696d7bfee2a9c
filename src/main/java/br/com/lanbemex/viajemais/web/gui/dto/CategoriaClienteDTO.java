/*
 * A mutable bean of customer category settings: reservation limits, points rules, a points range,
 * a redemption limit and the users who created and edited it. The setters store any value,
 * including null. Equality and hash code depend only on categoriaClienteId, through Guava's
 * Objects helpers, so two instances with the same id count as the same category in collections.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import com.google.common.base.Objects;

public class CategoriaClienteDTO {

    private Integer categoriaClienteId;

    private String descricao;

    private Integer tempoReserva;

    private Integer qtdReservasNaoEfetivadas;

    private Integer qtdReservasNaoCanceladas;

    private Integer pontosPorAniversario;

    private Integer percentualPontosAcumular;

    private Integer maximoResgatePorDia;

    /**
     * The lower bound of the points range. Nothing here checks that it is at most
     * faixaPontosFinal.
     */
    private Integer faixaPontosInicial;

    private Integer faixaPontosFinal;

    /**
     * Kept as a string, unlike the other limits, which are Integer.
     */
    private String limiteResgateMeses;

    /**
     * Kept as text; no date parsing is done here.
     */
    private String dataEdicao;

    /**
     * These hold user ids as plain Integers, not user objects.
     */
    private Integer usuarioCadastroId;

    private Integer usuarioEdicaoId;

    public Integer getCategoriaClienteId() {
	return categoriaClienteId;
    }

    public void setCategoriaClienteId(Integer categoriaClienteId) {
	this.categoriaClienteId = categoriaClienteId;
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

    public String getDataEdicao() {
	return dataEdicao;
    }

    public void setDataEdicao(String dataEdicao) {
	this.dataEdicao = dataEdicao;
    }

    public Integer getUsuarioCadastroId() {
	return usuarioCadastroId;
    }

    public void setUsuarioCadastroId(Integer usuarioCadastroId) {
	this.usuarioCadastroId = usuarioCadastroId;
    }

    public Integer getUsuarioEdicaoId() {
	return usuarioEdicaoId;
    }

    public void setUsuarioEdicaoId(Integer usuarioEdicaoId) {
	this.usuarioEdicaoId = usuarioEdicaoId;
    }

    /**
     * Only the id is compared. Ids 7 and 7 with different descricao values are equal, and two
     * instances with null ids are also equal, since Objects.equal(null, null) is true.
     */
    @Override
    public boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	// The exact class must match, so an instance of a subclass is never equal to an instance of
	// this class.
	if (obj == null || getClass() != obj.getClass()) {
	    return false;
	}
	CategoriaClienteDTO other = (CategoriaClienteDTO) obj;
	return Objects.equal(this.categoriaClienteId, other.categoriaClienteId);
    }

    /**
     * Matches equals by hashing only the id. Changing the id of an instance already in a HashSet
     * or used as a HashMap key leaves it stored under its old hash.
     */
    @Override
    public int hashCode() {
	return Objects.hashCode(this.categoriaClienteId);
    }
}
