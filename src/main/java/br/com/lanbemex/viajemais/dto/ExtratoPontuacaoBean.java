/*
 * One point-statement row, usually built from a positional query result. The constructor reads
 * eleven columns in a fixed order and casts each to its field type. The origin and destination
 * codes are turned from Integer into String, and the point type enum is stored as its name.
 */
package br.com.lanbemex.viajemais.dto;

import br.com.lanbemex.viajemais.entidades.PontoDetalhe;
import br.com.lanbemex.viajemais.util.ObjectUtil;

import java.math.BigDecimal;
import java.util.Date;

public class ExtratoPontuacaoBean {

	private String codCliente;
	private String nomeCliente;
	private Date dataViagem;
	private Integer numBilhete;
	private Integer codServico;
	private String codOrigem;
	private String descOrigem;
	private String codDestino;
	private String descDestino;
	private BigDecimal bonus;
	private String tipo;

	/**
	 * Expects result[0..10] as customer code, name, travel date, ticket, service, origin code,
	 * origin name, destination code, destination name, bonus and point type. A column of the wrong
	 * type throws ClassCastException. A shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public ExtratoPontuacaoBean(Object[] result) {

		int i = 0;

		this.codCliente 	= (String) result[i++];
		this.nomeCliente 	= (String) result[i++];
		this.dataViagem 	= (Date) result[i++];
		this.numBilhete 	= (Integer) result[i++];
		this.codServico 	= (Integer) result[i++];
		// Either branch advances i by one, so a null code still leaves the later columns aligned.
		// For example, with result[5] null, codOrigem stays null and descOrigem is read from
		// result[6].
		if(ObjectUtil.isNotNull(result[i])) {
			this.codOrigem 		= ((Integer) result[i++]).toString();
		} else {
			i++;
		}
		this.descOrigem 	= (String) result[i++];
		// Same skip as for the origin code: with result[7] null, codDestino stays null and
		// descDestino comes from result[8].
		if(ObjectUtil.isNotNull(result[i])) {
			this.codDestino 	= ((Integer) result[i++]).toString();
		}else {
			i++;
		}
		this.descDestino 	= (String) result[i++];
		this.bonus 			= (BigDecimal) result[i++];
		// Stores name(); a null type column throws NullPointerException.
		this.tipo 			= ((PontoDetalhe.Tipo)result[i++]).name();

	}

	public String getCodCliente() {
		return codCliente;
	}

	public void setCodCliente(String codCliente) {
		this.codCliente = codCliente;
	}

	public String getNomeCliente() {
		return nomeCliente;
	}

	public void setNomeCliente(String nomeCliente) {
		this.nomeCliente = nomeCliente;
	}

	public Date getDataViagem() {
		return dataViagem;
	}

	public void setDataViagem(Date dataViagem) {
		this.dataViagem = dataViagem;
	}

	public Integer getNumBilhete() {
		return numBilhete;
	}

	public void setNumBilhete(Integer numBilhete) {
		this.numBilhete = numBilhete;
	}

	public Integer getCodServico() {
		return codServico;
	}

	public void setCodServico(Integer codServico) {
		this.codServico = codServico;
	}

	public String getCodOrigem() {
		return codOrigem;
	}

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

	public String getTipo() {
		return tipo;
	}

	/**
	 * Stores toString(), while the constructor uses name(). The two match unless the enum
	 * overrides toString.
	 */
	public void setTipo(PontoDetalhe.Tipo tipo) {
		this.tipo = tipo.toString();
	}

}
