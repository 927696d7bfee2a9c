/*
 * JPA entity for table fd_origem_destino that ties an origin and a destination Localidade to a
 * group string, per-company city codes, two "todas" code strings and a status flag. Both locations
 * are joined through the codigo_localidade column, and the id comes from a database sequence on
 * insert. Identity rests on the id alone: equals and hashCode read only origemDestinoId, while
 * toString prints every field, including both nested Localidade values.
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
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "fd_origem_destino")
@SequenceGenerator(name = "fd_origem_destino_seq", sequenceName = "fd_origem_destino_seq", allocationSize = 1)
public class OrigemDestino implements Serializable {
	
	private static final long serialVersionUID = 7569296441636160532L;

	/**
	 * With allocationSize 1, each new row takes exactly one value from fd_origem_destino_seq, with
	 * no block of ids reserved in memory ahead of use.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_origem_destino_seq")
	@Column(name = "origem_destino_id")
	private Integer origemDestinoId;
	
	@Column(name = "grupo")
	private String grupo;
	
	/**
	 * The join compares cod_localidade_origem with Localidade's codigo_localidade column, not with
	 * a default key, and optional = false marks the origin as required.
	 */
	@OneToOne(optional = false)
	@JoinColumn(name = "cod_localidade_origem", referencedColumnName = "codigo_localidade")
	private Localidade localidadeOrigem;
	
	/**
	 * Mapped the same way as the origin, through cod_localidade_destino, and likewise required.
	 */
	@OneToOne(optional = false)
	@JoinColumn(name = "cod_localidade_destino", referencedColumnName = "codigo_localidade")
	private Localidade localidadeDestino;
	
	@Column(name = "cod_cidade_empresa_origem")
	private String codCidadeEmpresaOrigem;
	
	@Column(name = "cod_cidade_empresa_destino")
	private String codCidadeEmpresaDestino;
	
	@Column(name = "cod_localidade_origem_todas")
	private String localidadeOrigemTodas;
	
	@Column(name = "cod_localidade_destino_todas")
	private String localidadeDestinoTodas;

	/**
	 * A Boolean wrapper rather than a primitive, so a null column reads as null, which differs
	 * from false.
	 */
	@Column(name = "status")
	private Boolean status;

	public OrigemDestino() {
		super();
	}

	public Integer getOrigemDestinoId() {
		return origemDestinoId;
	}

	public void setOrigemDestinoId(Integer origemDestinoId) {
		this.origemDestinoId = origemDestinoId;
	}

	public String getGrupo() {
		return grupo;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public Localidade getLocalidadeOrigem() {
		return localidadeOrigem;
	}

	public void setLocalidadeOrigem(Localidade localidadeOrigem) {
		this.localidadeOrigem = localidadeOrigem;
	}

	public Localidade getLocalidadeDestino() {
		return localidadeDestino;
	}

	public void setLocalidadeDestino(Localidade localidadeDestino) {
		this.localidadeDestino = localidadeDestino;
	}

	public String getCodCidadeEmpresaOrigem() {
		return codCidadeEmpresaOrigem;
	}

	public void setCodCidadeEmpresaOrigem(String codCidadeEmpresaOrigem) {
		this.codCidadeEmpresaOrigem = codCidadeEmpresaOrigem;
	}

	public String getCodCidadeEmpresaDestino() {
		return codCidadeEmpresaDestino;
	}

	public void setCodCidadeEmpresaDestino(String codCidadeEmpresaDestino) {
		this.codCidadeEmpresaDestino = codCidadeEmpresaDestino;
	}
	
	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public String getLocalidadeOrigemTodas() {
		return localidadeOrigemTodas;
	}

	public void setLocalidadeOrigemTodas(String localidadeOrigemTodas) {
		this.localidadeOrigemTodas = localidadeOrigemTodas;
	}

	public String getLocalidadeDestinoTodas() {
		return localidadeDestinoTodas;
	}

	public void setLocalidadeDestinoTodas(String localidadeDestinoTodas) {
		this.localidadeDestinoTodas = localidadeDestinoTodas;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass() means an instance of any subclass never equals a plain
		// OrigemDestino, even when the ids match.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		OrigemDestino other = (OrigemDestino) obj;
		// Objects.equal treats two null ids as equal, so two instances that have not yet been
		// given an id compare equal.
		return Objects.equal(origemDestinoId, other.origemDestinoId);
	}

	@Override
	public int hashCode() {
		// The id alone, as in equals, so equal instances hash alike.
		return Objects.hashCode(origemDestinoId);
	}

	@Override
	public String toString() {
		// Both Localidade fields are printed through their own toString, so their output is nested
		// inside this one.
		return MoreObjects.toStringHelper(getClass()).add("origemDestinoId", origemDestinoId).add("grupo", grupo)
				.add("localidadeOrigem", localidadeOrigem).add("localidadeDestino", localidadeDestino)
				.add("codCidadeEmpresaOrigem", codCidadeEmpresaOrigem)
				.add("codCidadeEmpresaDestino", codCidadeEmpresaDestino)
				.add("localidadeOrigemTodas", localidadeOrigemTodas)
				.add("localidadeDestinoTodas", localidadeDestinoTodas)
				.add("status", status).toString();
	}

}
