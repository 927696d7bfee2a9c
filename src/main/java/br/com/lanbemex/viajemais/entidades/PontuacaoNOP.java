/*
 * JPA entity for fd_pontuacao_nop: a rule that links one NucleoOperacional and one TipoBonus, both
 * fetched EAGER, to a BigDecimal fator valid from dataInicio to dataFim, with an ativo flag. The
 * id comes from its own sequence with allocationSize 1. Only the núcleo and the fator can be read;
 * ativo can only be written.
 */
package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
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

/**
 * A pontuação rule of a núcleo operacional: the factor applied to the points of its trips, in a
 * period, for a tipo de bônus.
 */
@Entity
@Table(name = "fd_pontuacao_nop")
@SequenceGenerator(name = "fd_pontuacao_nop_seq", sequenceName = "fd_pontuacao_nop_seq", allocationSize = 1)
public class PontuacaoNOP implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_pontuacao_nop_seq")
	@Column(name = "pontuacao_id")
	private Integer id;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "nucleo_operacional_id")
	private NucleoOperacional nucleoOperacional;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "tipo_bonus_id")
	private TipoBonus tipoBonus;

	/**
	 * BigDecimal keeps the product exact when points are multiplied by it, e.g. 100 points × 1.5 =
	 * 150.
	 */
	@Column(name = "fator")
	private BigDecimal fator;

	/**
	 * DATE drops the time of day, so both bounds are whole days.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "data_inicio")
	private Date dataInicio;

	@Temporal(TemporalType.DATE)
	@Column(name = "data_fim")
	private Date dataFim;

	/**
	 * Primitive boolean, so a new instance starts as false until setAtivo(true) is called.
	 */
	@Column(name = "ativo")
	private boolean ativo;

	public NucleoOperacional getNucleoOperacional() {
		return nucleoOperacional;
	}

	public BigDecimal getFator() {
		return fator;
	}

	public void setAtivo(boolean ativo) {
		this.ativo = ativo;
	}
}
