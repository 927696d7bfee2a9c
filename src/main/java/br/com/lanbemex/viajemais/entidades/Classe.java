/*
 * JPA entity for fd_classe, keyed by codigo_classe, that exposes its description and two point
 * amounts through getters only. getDescricao also satisfies ClasseInfo. Equality and hash code use
 * the id alone, so two instances with the same code are equal whatever their other columns hold.
 */
package br.com.lanbemex.viajemais.entidades;

import br.com.lanbemex.viajemais.util.ClasseInfo;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A classe de serviço (convencional, executivo, leito, ...) and the points it gives and costs.
 */
@Entity
@Table(name = "fd_classe")
public class Classe implements Serializable, ClasseInfo {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "codigo_classe")
	private Integer id;

	@Column(name = "descricao")
	private String descricao;

	/**
	 * Boxed Integer, so it is null when the column is null and unboxing it then throws.
	 */
	@Column(name = "qtd_pontos_pontuacao")
	private Integer qtdPontosPontuacao;

	@Column(name = "qtd_pontos_resgate")
	private Integer qtdPontosResgate;

	public Integer getId() {
		return id;
	}

	@Override
	public String getDescricao() {
		return descricao;
	}

	public Integer getQtdPontosPontuacao() {
		return qtdPontosPontuacao;
	}

	public Integer getQtdPontosResgate() {
		return qtdPontosResgate;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		// Exact class comparison: an instance of any subclass, such as a persistence proxy, is
		// never equal here, even with the same id.
		if (obj == null || getClass() != obj.getClass())
			return false;

		return Objects.equal(this.id, ((Classe) obj).id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this.getClass()).add("id", id).add("descricao", descricao).toString();
	}
}
