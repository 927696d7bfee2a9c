/*
 * Mutable holder for a route's point bonus: origin and destination codes and names, the points,
 * and start and end dates. Codes and points are always stored as BigDecimal. Extra setters accept
 * Integer or Long and convert the value, so callers can pass either type.
 */
package br.com.lanbemex.viajemais.dto;

import java.math.BigDecimal;
import java.util.Date;

public class BonificacaoTrechoBean {

    private BigDecimal codOrigem;
    private BigDecimal codDestino;
    private String     origem;
    private String     destino;
    private BigDecimal pontuacao;
    private Date       dataInicio;
    private Date       dataFim;

    public BigDecimal getCodOrigem() {
        return this.codOrigem;
    }

    /**
     * Unboxes the Integer, so null throws NullPointerException. A value such as 42 becomes
     * BigDecimal 42 with scale 0.
     */
    public void setIcodOrigem(Integer codOrigem) {
        this.codOrigem = new BigDecimal(codOrigem);
    }

    public void setCodOrigem(BigDecimal codOrigem) {
        this.codOrigem = codOrigem;
    }

    public BigDecimal getCodDestino() {
        return this.codDestino;
    }

    /**
     * Same Integer-to-BigDecimal conversion as setIcodOrigem, with the same NullPointerException
     * on null.
     */
    public void setIcodDestino(Integer codDestino) {
        this.codDestino = new BigDecimal(codDestino);
    }

    public void setCodDestino(BigDecimal codDestino) {
        this.codDestino = codDestino;
    }

    public String getOrigem() {
        return this.origem;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }

    public String getDestino() {
        return this.destino;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public BigDecimal getPontuacao() {
        return this.pontuacao;
    }

    /**
     * Overloads the BigDecimal setter, so a literal setPontuacao(null) call does not compile
     * because it is ambiguous. A null Long variable throws NullPointerException on unboxing.
     */
    public void setPontuacao(Long pontuacao) {
        this.pontuacao = new BigDecimal(pontuacao);
    }

    public void setPontuacao(BigDecimal pontuacao) {
        this.pontuacao = pontuacao;
    }

    public Date getDataInicio() {
        return this.dataInicio;
    }

    public void setDataInicio(Date dateInicio) {
        this.dataInicio = dateInicio;
    }

    public Date getDataFim() {
        return this.dataFim;
    }

    public void setDataFim(Date dataFim) {
        this.dataFim = dataFim;
    }

}
