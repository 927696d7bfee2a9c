/*
 * Maps the cliente table: a client's name parts, birth date, contact and identification numbers,
 * several Integer code columns, e-mail, a password column and status flags. JOINED inheritance
 * means any subclass keeps its own columns in a separate table joined to cliente on cliente_id, so
 * loading a subclass reads both tables. ClienteDireccion and ClienteFidelidad reach this entity
 * through their cliente_id join columns. Identity is the generated clienteId alone. Every other
 * field is a plain value that its setter stores without checks.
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
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Because the sequence generator sits on the root of the JOINED hierarchy, subclass rows also draw
 * their ids from cliente_seq, one value per persist.
 */
@Entity
@Table(name = "cliente")
@Inheritance(strategy = InheritanceType.JOINED)
@SequenceGenerator(name = "cliente_seq", sequenceName = "cliente_seq", allocationSize = 1)
public class ClienteTotalBus implements Serializable {

	private static final long serialVersionUID = 3563676148126321809L;

	/**
	 * Null until persist assigns the next sequence value. This id also serves as the join key for
	 * subclass tables and for the cliente_id columns of related entities.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "cliente_seq")
	@Column(name = "cliente_id")
	private Integer clienteId;
	
	@Column(name = "nombcliente")
	private String nombcliente;
	
	@Column(name = "apellidopaterno")
	private String apellidopaterno;
	
	@Column(name = "apellidomaterno")
	private String apellidomaterno;
	
	/**
	 * Stored independently of edad: nothing here derives one from the other, so the two stay
	 * consistent only if callers set both.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecnacimiento")
	private Date fecnacimiento;
	
	@Column(name = "numrfc")
	private String numrfc;
	
	@Column(name = "numtelefono")
	private String numtelefono;
	
	@Column(name = "numtelefonodos")
	private String numtelefonodos;
	
	@Column(name = "numfax")
	private String numfax;
	
	@Column(name = "numextension")
	private String numextension;
	
	@Column(name = "numextensiondos")
	private String numextensiondos;
	
	/**
	 * This and the other Integer *Id columns below are bare values, not mapped associations. JPA
	 * does not join them or check that the rows they name exist.
	 */
	@Column(name = "tipoidentificauno_id")
	private Integer tipoidentificaunoId;
	
	@Column(name = "tipoidentificados_id")
	private Integer tipoidentificadosId;
	
	@Column(name = "tipoocupacion_id")
	private Integer tipoocupacionId;
	
	@Column(name = "medioinformativo_id")
	private Integer medioinformativoId;
	
	@Column(name = "indsexo")
	private String indsexo;
	
	@Column(name = "numcurp")
	private String numcurp;
	
	/**
	 * An Integer wrapper, so it may be null. No range is enforced, and the same holds for edad.
	 */
	@Column(name = "canthijos")
	private Integer canthijos;
	
	@Column(name = "desccorreo")
	private String desccorreo;
	
	@Column(name = "edad")
	private Integer edad;

	@Column(name = "estadocivil_id")
	private Integer estadocivilId;
	
	/**
	 * A String, unlike the other *Id columns, which are Integer.
	 */
	@Column(name = "equivalencia_id")
	private String equivalenciaId;
	
	/**
	 * Holds whatever string the setter receives, unchanged. It is left out of toString.
	 */
	@Column(name = "desccontrasena")
	private String desccontrasena;
	
	@Column(name = "numlada")
	private String numlada;
	
	/**
	 * An Integer, not a Boolean. This class enforces no set of allowed values.
	 */
	@Column(name = "indcambiocontrasena")
	private Integer indcambiocontrasena;
	
	@Column(name = "numidentificauno")
	private String numIdentificaUno;
	
	@Column(name = "numidentificados")
	private String numIdentificaDos;
	
	/**
	 * Boolean wrappers, like activo below, are null when the column is null. Unboxing null into a
	 * boolean throws NullPointerException, so test for null first.
	 */
	@Column(name = "indbloqueo")
	private Boolean indBloqueo;
	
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

	public Integer getClienteId() {
		return clienteId;
	}

	/**
	 * Changing the id changes equals and hashCode, and with them where this instance sits in any
	 * hash-based collection.
	 */
	public void setClienteId(Integer clienteId) {
		this.clienteId = clienteId;
	}

	public String getNombcliente() {
		return nombcliente;
	}

	public void setNombcliente(String nombcliente) {
		this.nombcliente = nombcliente;
	}

	public String getApellidopaterno() {
		return apellidopaterno;
	}

	public void setApellidopaterno(String apellidopaterno) {
		this.apellidopaterno = apellidopaterno;
	}

	public String getApellidomaterno() {
		return apellidomaterno;
	}

	public void setApellidomaterno(String apellidomaterno) {
		this.apellidomaterno = apellidomaterno;
	}

	public Date getFecnacimiento() {
		return fecnacimiento;
	}

	public void setFecnacimiento(Date fecnacimiento) {
		this.fecnacimiento = fecnacimiento;
	}

	public String getNumrfc() {
		return numrfc;
	}

	public void setNumrfc(String numrfc) {
		this.numrfc = numrfc;
	}

	public String getNumtelefono() {
		return numtelefono;
	}

	public void setNumtelefono(String numtelefono) {
		this.numtelefono = numtelefono;
	}

	public String getNumtelefonodos() {
		return numtelefonodos;
	}

	public void setNumtelefonodos(String numtelefonodos) {
		this.numtelefonodos = numtelefonodos;
	}

	public String getNumfax() {
		return numfax;
	}

	public void setNumfax(String numfax) {
		this.numfax = numfax;
	}

	public String getNumextension() {
		return numextension;
	}

	public void setNumextension(String numextension) {
		this.numextension = numextension;
	}

	public String getNumextensiondos() {
		return numextensiondos;
	}

	public void setNumextensiondos(String numextensiondos) {
		this.numextensiondos = numextensiondos;
	}

	public Integer getTipoidentificaunoId() {
		return tipoidentificaunoId;
	}

	public void setTipoidentificaunoId(Integer tipoidentificaunoId) {
		this.tipoidentificaunoId = tipoidentificaunoId;
	}

	public Integer getTipoidentificadosId() {
		return tipoidentificadosId;
	}

	public void setTipoidentificadosId(Integer tipoidentificadosId) {
		this.tipoidentificadosId = tipoidentificadosId;
	}

	public Integer getTipoocupacionId() {
		return tipoocupacionId;
	}

	public void setTipoocupacionId(Integer tipoocupacionId) {
		this.tipoocupacionId = tipoocupacionId;
	}

	public Integer getMedioinformativoId() {
		return medioinformativoId;
	}

	public void setMedioinformativoId(Integer medioinformativoId) {
		this.medioinformativoId = medioinformativoId;
	}

	public String getIndsexo() {
		return indsexo;
	}

	public void setIndsexo(String indsexo) {
		this.indsexo = indsexo;
	}

	public String getNumcurp() {
		return numcurp;
	}

	public void setNumcurp(String numcurp) {
		this.numcurp = numcurp;
	}

	public Integer getCanthijos() {
		return canthijos;
	}

	public void setCanthijos(Integer canthijos) {
		this.canthijos = canthijos;
	}

	public String getDesccorreo() {
		return desccorreo;
	}

	public void setDesccorreo(String desccorreo) {
		this.desccorreo = desccorreo;
	}

	public Integer getEdad() {
		return edad;
	}

	public void setEdad(Integer edad) {
		this.edad = edad;
	}

	public Integer getEstadocivilId() {
		return estadocivilId;
	}

	public void setEstadocivilId(Integer estadocivilId) {
		this.estadocivilId = estadocivilId;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	public String getDesccontrasena() {
		return desccontrasena;
	}

	public void setDesccontrasena(String desccontrasena) {
		this.desccontrasena = desccontrasena;
	}

	public String getNumlada() {
		return numlada;
	}

	public void setNumlada(String numlada) {
		this.numlada = numlada;
	}

	public Integer getIndcambiocontrasena() {
		return indcambiocontrasena;
	}

	public void setIndcambiocontrasena(Integer indcambiocontrasena) {
		this.indcambiocontrasena = indcambiocontrasena;
	}

	public String getNumIdentificaUno() {
		return numIdentificaUno;
	}

	public void setNumIdentificaUno(String numIdentificaUno) {
		this.numIdentificaUno = numIdentificaUno;
	}

	public String getNumIdentificaDos() {
		return numIdentificaDos;
	}

	public void setNumIdentificaDos(String numIdentificaDos) {
		this.numIdentificaDos = numIdentificaDos;
	}

	public Boolean getIndBloqueo() {
		return indBloqueo;
	}

	public void setIndBloqueo(Boolean indBloqueo) {
		this.indBloqueo = indBloqueo;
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
	 * Needs the exact same class, so a subclass instance never equals a plain ClienteTotalBus. For
	 * example, two unsaved instances both have a null id, and Objects.equal(null, null) is true,
	 * so they compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		ClienteTotalBus other = (ClienteTotalBus) obj;
		return Objects.equal(this.clienteId, other.clienteId);
	}

	/**
	 * The id alone, as in equals, so equal instances hash alike and a changed field does not
	 * move an instance in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(this.clienteId);
	}

	/**
	 * Prints the id and every scalar column except activo, fecmodif and the password
	 * (desccontrasena); usuario is left out.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("clienteId", clienteId)
				.add("nombcliente", nombcliente)
				.add("apellidopaterno", apellidopaterno)
				.add("apellidomaterno", apellidomaterno)
				.add("fecnacimiento", fecnacimiento)
				.add("numrfc", numrfc)
				.add("numtelefono", numtelefono)
				.add("numtelefonodos", numtelefonodos)
				.add("numfax", numfax)
				.add("numextension", numextension)
				.add("numextensiondos", numextensiondos)
				.add("tipoidentificaunoId", tipoidentificaunoId)
				.add("tipoidentificadosId", tipoidentificadosId)
				.add("tipoocupacionId", tipoocupacionId)
				.add("medioinformativoId", medioinformativoId)
				.add("indsexo", indsexo)
				.add("numcurp", numcurp)
				.add("canthijos", canthijos)
				.add("desccorreo", desccorreo)
				.add("edad", edad)
				.add("estadocivilId", estadocivilId)
				.add("equivalenciaId", equivalenciaId)
				.add("numlada", numlada)
				.add("indcambiocontrasena", indcambiocontrasena)
				.add("numIdentificaUno", numIdentificaUno)
				.add("numIdentificaDos", numIdentificaDos)
				.add("indBloqueo", indBloqueo)
				.toString();
	}

}
