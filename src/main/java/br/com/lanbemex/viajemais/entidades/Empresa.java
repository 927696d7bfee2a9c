/*
 * Read-only JPA entity for fd_empresa: it has only getters, so its values come from the database.
 * Each load also fetches the linked EmpresaTotalBus through the empresa_totalbus column. Equality
 * and hash code use the id alone.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A bus company of the loyalty programme, and the TotalBus company (table empresa) it stands for.
 */
@Entity
@Table(name = "fd_empresa")
public class Empresa implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "empresa_id")
	private Integer id;

	@Column(name = "nome")
	private String nome;

	@Column(name = "sigla")
	private String sigla;

	/**
	 * EAGER fetch, so the TotalBus company is loaded with this row and getEmpresaTotalBus works
	 * after the session has closed. It is null when empresa_totalbus is null.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "empresa_totalbus", referencedColumnName = "empresa_id")
	private EmpresaTotalBus empresaTotalBus;

	public Integer getId() {
		return id;
	}

	public String getNome() {
		return nome;
	}

	public String getSigla() {
		return sigla;
	}

	public EmpresaTotalBus getEmpresaTotalBus() {
		return empresaTotalBus;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		if (obj == null || getClass() != obj.getClass())
			return false;

		// Only id is compared; two rows with different names but the same id are equal.
		return Objects.equal(this.id, ((Empresa) obj).id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this.getClass()).add("id", id).add("nome", nome).toString();
	}
}
