/*
 * Maps the fd_tipo_bonus table: each row is a key drawn from its own sequence plus a required
 * descricao text. Instances compare and hash by that key alone.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "fd_tipo_bonus")
@SequenceGenerator(name = "fd_tipo_bonus_seq", sequenceName = "fd_tipo_bonus_seq", allocationSize = 1)
public class TipoBonus implements Serializable {

	private static final long serialVersionUID = 5523322268493522397L;

	/**
	 * Key comes from fd_tipo_bonus_seq, one value per insert since allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_tipo_bonus_seq")
	@Column(name = "tipo_bonus_id")
	private Integer tipoBonusId;

	/**
	 * Declared not null in the mapping; the setter does no check of its own.
	 */
	@Column(name = "descricao", nullable = false)
	private String descricao;

	public Integer getTipoBonusId() {
		return tipoBonusId;
	}

	public void setTipoBonusId(Integer tipoBonusId) {
		this.tipoBonusId = tipoBonusId;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		TipoBonus other = (TipoBonus) obj;

		// Equal whenever both ids match, including both null before persist. This is the same rule
		// hashCode uses below, which keeps the two consistent.
		return Objects.equal(this.tipoBonusId, other.tipoBonusId);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(tipoBonusId);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this.getClass()).add("tipoBonusId", tipoBonusId)
				.add("descricao", descricao).toString();
	}

}
