/*
 * Maps one row of the cliente_direccion table for a client: address text and id columns, two
 * timestamp columns, an active flag, a link to a ClienteTotalBus, the user who made the last
 * change and when it was made. Apart from the generated id, the fields are plain bean properties.
 * Each setter stores its argument without checks, so nulls and any date order pass through to the
 * database. The persistence provider fills the fields on load and writes them back on flush.
 * hashCode and toString both use only the scalar address columns and never touch the associations.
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

/**
 * With allocationSize 1, each new instance that is persisted takes exactly one value from the
 * cliente_direccion_seq database sequence. No block of ids is reserved in memory, and the
 * generator name here must match the one named on the id field.
 */
@Entity
@Table(name = "cliente_direccion")
@SequenceGenerator(name = "cliente_direccion_seq", sequenceName = "cliente_direccion_seq", allocationSize = 1)
public class ClienteDireccion implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after a recompile, for as long as this
	 * value is left unchanged.
	 */
	private static final long serialVersionUID = 2983845029124690722L;

	/**
	 * Null until the instance is persisted, when the provider assigns the next sequence value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "cliente_direccion_seq")
	@Column(name = "clientedireccion_id")
	private Integer clientedireccionId;
	
	@Column(name = "desccalle")
	private String desccalle;
	
	@Column(name = "desccallecomp")
	private String desccallecomp;
	
	@Column(name = "descdelegacion")
	private String descdelegacion;
	
	/**
	 * Stored as a bare Integer column, like coloniaId below, not as a mapped association. JPA
	 * therefore neither joins nor checks the row the value points to.
	 */
	@Column(name = "tipodomicilio_id")
	private Integer tipodomicilioId;
	
	@Column(name = "descplano")
	private String descplano;
	
	@Column(name = "desccoordenada")
	private String desccoordenada;
	
	/**
	 * TIMESTAMP keeps the time of day as well as the date. Nothing in this class requires
	 * fechorinicioentrega to come before fechorfinentrega, and either may be null.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fechorinicioentrega")
	private Date fechorinicioentrega;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fechorfinentrega")
	private Date fechorfinentrega;
	
	@Column(name = "colonia_id")
	private Integer coloniaId;
	
	@Column(name = "numinterior")
	private String numinterior;
	
	@Column(name = "numexterior")
	private String numexterior;
	
	@Column(name = "desccolonia")
	private String desccolonia;
	
	@Column(name = "codpostal")
	private String codpostal;
	
	@Column(name = "desciudad")
	private String desciudad;
	
	@Column(name = "desestado")
	private String desestado;
	
	/**
	 * A OneToOne without a fetch setting defaults to eager, so loading an address also loads its
	 * ClienteTotalBus through cliente_id.
	 */
	@OneToOne
	@JoinColumn(name = "cliente_id", referencedColumnName = "cliente_id")
	private ClienteTotalBus cliente;
	
	@Column(name = "activo")
	private Boolean activo;
	
	/**
	 * Lazy: the Usuario row is read on first access, which needs an open persistence context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "usuario_id", referencedColumnName = "usuario_id")
	private Usuario usuario;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecmodif")
	private Date fecmodif;

	public Integer getClientedireccionId() {
		return clientedireccionId;
	}

	public void setClientedireccionId(Integer clientedireccionId) {
		this.clientedireccionId = clientedireccionId;
	}

	public String getDesccalle() {
		return desccalle;
	}

	public void setDesccalle(String desccalle) {
		this.desccalle = desccalle;
	}

	public String getDesccallecomp() {
		return desccallecomp;
	}

	public void setDesccallecomp(String desccallecomp) {
		this.desccallecomp = desccallecomp;
	}

	public String getDescdelegacion() {
		return descdelegacion;
	}

	public void setDescdelegacion(String descdelegacion) {
		this.descdelegacion = descdelegacion;
	}

	public Integer getTipodomicilioId() {
		return tipodomicilioId;
	}

	public void setTipodomicilioId(Integer tipodomicilioId) {
		this.tipodomicilioId = tipodomicilioId;
	}

	public String getDescplano() {
		return descplano;
	}

	public void setDescplano(String descplano) {
		this.descplano = descplano;
	}

	public String getDesccoordenada() {
		return desccoordenada;
	}

	public void setDesccoordenada(String desccoordenada) {
		this.desccoordenada = desccoordenada;
	}

	public Date getFechorinicioentrega() {
		return fechorinicioentrega;
	}

	public void setFechorinicioentrega(Date fechorinicioentrega) {
		this.fechorinicioentrega = fechorinicioentrega;
	}

	public Date getFechorfinentrega() {
		return fechorfinentrega;
	}

	public void setFechorfinentrega(Date fechorfinentrega) {
		this.fechorfinentrega = fechorfinentrega;
	}

	public Integer getColoniaId() {
		return coloniaId;
	}

	public void setColoniaId(Integer coloniaId) {
		this.coloniaId = coloniaId;
	}

	public String getNuminterior() {
		return numinterior;
	}

	public void setNuminterior(String numinterior) {
		this.numinterior = numinterior;
	}

	public String getNumexterior() {
		return numexterior;
	}

	public void setNumexterior(String numexterior) {
		this.numexterior = numexterior;
	}

	public String getDesccolonia() {
		return desccolonia;
	}

	public void setDesccolonia(String desccolonia) {
		this.desccolonia = desccolonia;
	}

	public String getCodpostal() {
		return codpostal;
	}

	public void setCodpostal(String codpostal) {
		this.codpostal = codpostal;
	}

	public String getDesciudad() {
		return desciudad;
	}

	public void setDesciudad(String desciudad) {
		this.desciudad = desciudad;
	}

	public String getDesestado() {
		return desestado;
	}

	public void setDesestado(String desestado) {
		this.desestado = desestado;
	}

	public ClienteTotalBus getCliente() {
		return cliente;
	}

	public void setCliente(ClienteTotalBus cliente) {
		this.cliente = cliente;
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
	 * Combines the id with the fifteen scalar address columns; cliente, activo, usuario and
	 * fecmodif are left out. A null field hashes like any other value, so an unsaved instance
	 * still gets a hash. Setting any listed field changes the result, so an instance must not be
	 * modified while it sits in a hash-based collection. equals is not overridden, so two
	 * instances are equal only when they are the same object.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(this.clientedireccionId, this.desccalle, this.desccallecomp, this.descdelegacion,
				this.tipodomicilioId, this.descplano, this.desccoordenada, this.fechorinicioentrega,
				this.fechorfinentrega, this.coloniaId, this.numinterior, this.numexterior, this.desccolonia,
				this.codpostal, this.desciudad, this.desestado);
	}

	/**
	 * Prints the same sixteen fields that hashCode uses. No association is included, so printing
	 * never triggers a load of usuario or cliente.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("clientedireccionId", clientedireccionId)
				.add("desccalle", desccalle)
				.add("desccallecomp", desccallecomp)
				.add("descdelegacion", descdelegacion)
				.add("tipodomicilioId", tipodomicilioId)
				.add("descplano", descplano)
				.add("desccoordenada", desccoordenada)
				.add("fechorinicioentrega", fechorinicioentrega)
				.add("fechorfinentrega", fechorfinentrega)
				.add("coloniaId", coloniaId)
				.add("numinterior", numinterior)
				.add("numexterior", numexterior)
				.add("desccolonia", desccolonia)
				.add("codpostal", codpostal)
				.add("desciudad", desciudad)
				.add("desestado", desestado)
				.toString();
	}
}
