/*
 * JPA entity for fd_vigencia_pontos holding three integer settings of the points programme: the
 * validity in months, the minimum balance needed to redeem and the bonus for enrolling. The id
 * comes from fd_vigencia_pontos_seq and has no setter. The three values are mutable boxed Integers
 * that may be null, and toString lists all four fields.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * How long points stay valid, the minimum to redeem and the bonus for signing up. Kept by the RJ
 * API, or in the database when api.driver.ativo is false.
 */
@Entity
@Table(name = "fd_vigencia_pontos")
@SequenceGenerator(name = "fd_vigencia_pontos_seq", sequenceName = "fd_vigencia_pontos_seq", allocationSize = 1)
public class VigenciaPontos implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_vigencia_pontos_seq")
	@Column(name = "vigencia_pontos_id")
	private Integer id;

	/**
	 * Whole months; no conversion to days is done here.
	 */
	@Column(name = "qtd_meses")
	private Integer qtdMeses;

	/**
	 * The field name differs from the column minimo_pontos_resgate, and JPQL queries must use the
	 * field name.
	 */
	@Column(name = "minimo_pontos_resgate")
	private Integer minimoPontosParaResgate;

	/**
	 * Mapped to pontos_bonus_inscricao; the same naming rule applies.
	 */
	@Column(name = "pontos_bonus_inscricao")
	private Integer pontosBonusPorInscricao;

	public Integer getId() {
		return id;
	}

	public Integer getQtdMeses() {
		return qtdMeses;
	}

	public void setQtdMeses(Integer qtdMeses) {
		this.qtdMeses = qtdMeses;
	}

	public Integer getMinimoPontosParaResgate() {
		return minimoPontosParaResgate;
	}

	public void setMinimoPontosParaResgate(Integer minimoPontosParaResgate) {
		this.minimoPontosParaResgate = minimoPontosParaResgate;
	}

	public Integer getPontosBonusPorInscricao() {
		return pontosBonusPorInscricao;
	}

	public void setPontosBonusPorInscricao(Integer pontosBonusPorInscricao) {
		this.pontosBonusPorInscricao = pontosBonusPorInscricao;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this.getClass()).add("id", id).add("qtdMeses", qtdMeses)
				.add("minimoPontosParaResgate", minimoPontosParaResgate)
				.add("pontosBonusPorInscricao", pontosBonusPorInscricao).toString();
	}
}
