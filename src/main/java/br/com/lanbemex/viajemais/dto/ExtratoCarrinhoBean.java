/*
 * One redemption row of a statement: travel date, service, ticket number, origin and destination
 * codes and names, and the bonus. Codes are kept as String, and Integer-taking setters convert
 * them.
 */
package br.com.lanbemex.viajemais.dto;

import java.math.BigDecimal;
import java.util.Date;

public class ExtratoCarrinhoBean {

	private Date dataViagem;
	private Integer codServico;
	private String numBilhete;
	private String codOrigem;
	private String descOrigem;
	private String codDestino;
	private String descDestino;
	/**
	 * Points for this row; no sign or range is enforced.
	 */
	private BigDecimal bonus;

	public Date getDataViagem() {
		return dataViagem;
	}

	public void setDataViagem(Date dataViagem) {
		this.dataViagem = dataViagem;
	}

	public Integer getCodServico() {
		return codServico;
	}

	public void setCodServico(Integer codServico) {
		this.codServico = codServico;
	}

	public String getNumBilhete() {
		return numBilhete;
	}

	public void setNumBilhete(String numBilhete) {
		this.numBilhete = numBilhete;
	}

	public String getCodOrigem() {
		return codOrigem;
	}

	/**
	 * Stores the decimal text of the Integer, so 305 becomes "305". A null argument throws
	 * NullPointerException.
	 */
	public void setIcodOrigem(Integer codOrigem) {
		this.codOrigem = codOrigem.toString();
	}

	public void setCodOrigem(String codOrigem) {
		this.codOrigem = codOrigem;
	}

	public String getDescOrigem() {
		return descOrigem;
	}

	public void setDescOrigem(String descOrigem) {
		this.descOrigem = descOrigem;
	}

	public String getCodDestino() {
		return codDestino;
	}

	/**
	 * Same conversion as setIcodOrigem: Integer to its decimal text, NullPointerException on null.
	 */
	public void setIcodDestino(Integer codDestino) {
		this.codDestino = codDestino.toString();
	}

	public void setCodDestino(String codDestino) {
		this.codDestino = codDestino;
	}

	public String getDescDestino() {
		return descDestino;
	}

	public void setDescDestino(String descDestino) {
		this.descDestino = descDestino;
	}

	public BigDecimal getBonus() {
		return bonus;
	}

	public void setBonus(BigDecimal bonus) {
		this.bonus = bonus;
	}

}
