/*
 * Maps one row of the tarjeta_fidelidad table to a JPA entity that ties a card number and an
 * active flag to a Usuario, with a modification timestamp. equals and hashCode rest only on the
 * generated key. The user link is loaded lazily, and toString leaves it out.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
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

@Entity
@Table(name = "tarjeta_fidelidad")
@SequenceGenerator(name = "tarjeta_fidelidad_seq", sequenceName = "tarjeta_fidelidad_seq", allocationSize = 1)
public class TarjetaFidelidad implements Serializable {
	
	private static final long serialVersionUID = 218353881894161239L;

	/**
	 * Filled from the tarjeta_fidelidad_seq sequence on persist; allocationSize 1 in the class
	 * annotation means one sequence call per insert and no cached block of ids.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="tarjeta_fidelidad_seq")
	@Column(name="tarjetafidelidad_id")
	private Integer tarjetaFidelidadId;
	
	@Column(name="numtarjeta")
	private Long numTarjeta;
	
	@Column(name="activo")
	private Boolean activo;
	
	/**
	 * Lazy: the Usuario is fetched on first access, so reading it outside the persistence context
	 * that loaded the card may fail, depending on the provider.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "usuario_id", referencedColumnName = "usuario_id")
	private Usuario usuario;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="fecmodif")
	private Date fecmodif;
	
	public Integer getTarjetaFidelidadId() {
		return tarjetaFidelidadId;
	}
	public void setTarjetaFidelidadId(Integer tarjetaFidelidadId) {
		this.tarjetaFidelidadId = tarjetaFidelidadId;
	}
	public Long getNumTarjeta() {
		return numTarjeta;
	}
	public void setNumTarjeta(Long numTarjeta) {
		this.numTarjeta = numTarjeta;
	}
	public Boolean getActivo() {
		return activo;
	}
	public void setActivo(Boolean activo) {
		this.activo = activo;
	}
	public Usuario getUsuario() {
		return usuario;
	}
	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}
	public Date getFecmodif() {
		return fecmodif;
	}
	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// getClass rather than instanceof: only objects of exactly this runtime class can be
		// equal, so a subclass or proxy instance is not.
		if (obj == null || getClass() != obj.getClass())
			return false;
		TarjetaFidelidad other = (TarjetaFidelidad) obj;
		// Compares ids only. Two unsaved cards, both with a null id, count as equal, and the hash
		// changes once the id is assigned.
		return Objects.equal(this.tarjetaFidelidadId, other.tarjetaFidelidadId);
	}
	@Override
	public int hashCode() {
		return Objects.hashCode(tarjetaFidelidadId);
	}
	@Override
	public String toString() {
		// Prints only id and card number, so it never touches the lazy usuario.
		return MoreObjects.toStringHelper(this.getClass()).add("tarjetaFidelidadId", tarjetaFidelidadId)
				.add("numTarjeta", numTarjeta).toString();
	}

}
