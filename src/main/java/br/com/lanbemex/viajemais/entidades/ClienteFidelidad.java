/*
 * Maps a row of cliente_fidelidad that ties one ClienteTotalBus to one TarjetaFidelidad and to an
 * EmpresaTotalBus, along with an active flag and the user and time of the last change. Identity
 * rests on clienteFidelidadId alone: equals and hashCode ignore every other field. Loading a row
 * fetches the client, card and company at once, while the user is read only on first access.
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "cliente_fidelidad")
@SequenceGenerator(name = "cliente_fidelidad_seq", sequenceName = "cliente_fidelidad_seq", allocationSize = 1)
public class ClienteFidelidad implements Serializable {
	
	private static final long serialVersionUID = 4806606273024572169L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "cliente_fidelidad_seq")
	@Column(name = "clientefidelidad_id")
	private Integer clienteFidelidadId;
	
	/**
	 * Neither OneToOne sets a fetch type, so both default to eager. Each join column names only
	 * its local column and so refers to the target's primary key.
	 */
	@OneToOne
	@JoinColumn(name = "cliente_id")
	private ClienteTotalBus cliente;
	
	@OneToOne
	@JoinColumn(name = "tarjetafidelidad_id")
	private TarjetaFidelidad tarjetaFidelidad;
	
	/**
	 * Eager, so each loaded row brings its EmpresaTotalBus along with it.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "empresa_id", referencedColumnName = "empresa_id")
	private EmpresaTotalBus empresa;
	
	@Column(name = "activo")
	private Boolean activo;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "usuario_id", referencedColumnName = "usuario_id")
	private Usuario usuario;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecmodif")
	private Date fecmodif;

	public Integer getClienteFidelidadId() {
		return clienteFidelidadId;
	}

	/**
	 * Changing the id changes equals and hashCode. An instance held in a hash-based collection
	 * must not have its id reset.
	 */
	public void setClienteFidelidadId(Integer clienteFidelidadId) {
		this.clienteFidelidadId = clienteFidelidadId;
	}

	public ClienteTotalBus getCliente() {
		return cliente;
	}

	public void setCliente(ClienteTotalBus cliente) {
		this.cliente = cliente;
	}

	public TarjetaFidelidad getTarjetaFidelidad() {
		return tarjetaFidelidad;
	}

	public void setTarjetaFidelidad(TarjetaFidelidad tarjetaFidelidad) {
		this.tarjetaFidelidad = tarjetaFidelidad;
	}

	public EmpresaTotalBus getEmpresa() {
		return empresa;
	}

	public void setEmpresa(EmpresaTotalBus empresa) {
		this.empresa = empresa;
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
	
	/**
	 * Needs the exact same class, so an instance of a subclass never equals a ClienteFidelidad.
	 * For example, two new unsaved instances both have a null id, and Objects.equal(null, null) is
	 * true, so they compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		ClienteFidelidad other = (ClienteFidelidad) obj;
		return Objects.equal(this.clienteFidelidadId, other.clienteFidelidadId);
	}

	/**
	 * The id alone, as in equals, so equal instances hash alike and a changed field does not
	 * move an instance in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(this.clienteFidelidadId);
	}

	/**
	 * Embeds the toString of cliente, tarjetaFidelidad and empresa. For cliente that is
	 * ClienteTotalBus.toString, which prints its scalar columns.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("clienteFidelidadId", clienteFidelidadId)
				.add("cliente", cliente)
				.add("tarjetaFidelidad", tarjetaFidelidad)
				.add("empresa", empresa)
				.toString();
	}
}
