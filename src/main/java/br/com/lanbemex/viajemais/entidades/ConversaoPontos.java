/*
 * Maps fd_conversao_pontos rows, each holding a generated id and a Double multiplicador. Identity
 * is the id alone: equals and hashCode ignore the multiplier.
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
@Table(name = "fd_conversao_pontos")
@SequenceGenerator(name = "fd_conversao_pontos_seq", sequenceName = "fd_conversao_pontos_seq", allocationSize = 1)
public class ConversaoPontos implements Serializable {

	private static final long serialVersionUID = 8035031767231261571L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_conversao_pontos_seq")
	@Column(name = "conversao_pontos_id")
	private Integer conversaoPontosId;
	
	@Column(name = "multiplicador")
	private Double multiplicador;
	
	/**
	 * Needed by JPA, which creates entities through a no-argument constructor. Declaring the id
	 * constructor removes the implicit default, so this one must be written out.
	 */
	public ConversaoPontos() {
		super();
	}
	
	/**
	 * Sets only the id, so multiplicador stays null. For example, new ConversaoPontos(3) equals a
	 * loaded row with id 3, whatever that row's multiplier is.
	 */
	public ConversaoPontos(Integer conversaoPontosId) {
		super();
		this.conversaoPontosId = conversaoPontosId;
	}

	public Integer getConversaoPontosId() {
		return conversaoPontosId;
	}

	public void setConversaoPontosId(Integer conversaoPontosId) {
		this.conversaoPontosId = conversaoPontosId;
	}

	/**
	 * May be null. Unboxing it into a double for arithmetic then throws NullPointerException.
	 */
	public Double getMultiplicador() {
		return multiplicador;
	}

	public void setMultiplicador(Double multiplicador) {
		this.multiplicador = multiplicador;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		ConversaoPontos other = (ConversaoPontos) obj;
		return Objects.equal(this.conversaoPontosId, other.conversaoPontosId);
	}

	/**
	 * The id alone, as in equals, so equal instances hash alike and a changed field does not
	 * move an instance in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(this.conversaoPontosId);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("conversaoPontosId", conversaoPontosId)
				.add("multiplicador", multiplicador)
				.toString();
	}
}
