/*
 * Maps one row of fd_resgate_nop_excecao to a JPA entity that attaches a fator, a date range from
 * dataInicio to dataFim and an ativo flag to one ResgateNOP. Accessors only store and return
 * values, and nothing here checks that dataInicio comes before dataFim. Equality and hashing use
 * the generated resgateNopExcecaoId alone.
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
@Table(name = "fd_resgate_nop_excecao")
@SequenceGenerator(name = "fd_resgate_nop_excecao_seq", sequenceName = "fd_resgate_nop_excecao_seq", allocationSize = 1)
public class ResgateNOPExcecao implements Serializable {

	/**
	 * Fixed serialized-form version; changing it breaks reading instances serialized under the old
	 * value.
	 */
	private static final long serialVersionUID = 1325901003670252047L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_resgate_nop_excecao_seq")
	@Column(name = "resgate_nop_excecao_id")
	private Integer resgateNopExcecaoId;

	/**
	 * optional = false ties every row to one ResgateNOP through resgate_id; ManyToOne fetches
	 * eagerly by JPA default, so the parent loads with this row.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "resgate_id", referencedColumnName = "resgate_id")
	private ResgateNOP resgateNOP;

	/**
	 * BigDecimal keeps the scale as read; compare values with compareTo, because equals also
	 * compares scale, making 2.0 and 2.00 unequal.
	 */
	@Column(name = "fator", nullable = false)
	private BigDecimal fator;

	/**
	 * Both dates keep only the calendar day; the time part of any Date passed in is dropped when
	 * stored.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "data_inicio", nullable = false)
	private Date dataInicio;

	@Temporal(TemporalType.DATE)
	@Column(name = "data_fim", nullable = false)
	private Date dataFim;

	/**
	 * A nullable Boolean; unboxing a null ativo into boolean throws NullPointerException.
	 */
	@Column(name = "ativo")
	private Boolean ativo;

	public Integer getResgateNopExcecaoId() {
		return resgateNopExcecaoId;
	}

	public void setResgateNopExcecaoId(Integer resgateNopExcecaoId) {
		this.resgateNopExcecaoId = resgateNopExcecaoId;
	}

	public ResgateNOP getResgateNOP() {
		return resgateNOP;
	}

	public void setResgateNOP(ResgateNOP resgateNOP) {
		this.resgateNOP = resgateNOP;
	}

	public BigDecimal getFator() {
		return fator;
	}

	public void setFator(BigDecimal fator) {
		this.fator = fator;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public Boolean getAtivo() {
		return ativo;
	}

	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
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

		ResgateNOPExcecao other = (ResgateNOPExcecao) obj;

		// Only the id counts, so two unsaved rows with null ids compare equal.
		return Objects.equal(this.resgateNopExcecaoId, other.resgateNopExcecaoId);
	}

	/**
	 * The id alone, as in equals, so equal instances hash alike and a changed field does not
	 * move an instance in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		// One-element array hash: id 3 gives 31 + 3 = 34, a null id gives 31.
		return Objects.hashCode(this.resgateNopExcecaoId);
	}

	@Override
	public String toString() {
		// Includes resgateNOP by calling its own toString, so that object's output appears nested
		// inside this one.
		return MoreObjects.toStringHelper(this.getClass()).add("resgateNopExcecaoId", this.resgateNopExcecaoId)
				.add("resgateNOP", this.resgateNOP).add("fator", this.fator).add("dataInicio", this.dataInicio).add("dataFim", this.dataFim)
				.add("ativo", this.ativo).toString();
	}

}
