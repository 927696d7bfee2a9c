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

/**
 * Entity for table fd_operador. allocationSize 1 makes each insert take exactly one value from
 * fd_operador_seq.
 */
@Entity
@Table(name = "fd_operador")
@SequenceGenerator(name = "fd_operador_seq", sequenceName = "fd_operador_seq", allocationSize = 1)
public class Operador implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -14828495279826789L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_operador_seq")
	@Column(name = "operador_id")
	private Integer operadorId;

	@Column(name = "operador_name")
	private String operadorName;

	@Column(name = "operador_email")
	private String operadorEmail;
	
	@Column(name = "operador_cpf")
	private String operadorCpf;

	@Column(name = "operador_senha")
	private String operadorSenha;
	
	/**
	 * A primitive boolean cannot hold null, matching the not-null column. A freshly constructed
	 * Operador is inactive (false) until set otherwise.
	 */
	@Column(name = "operador_ativo", nullable = false)
	private boolean operadorAtivo;

	public Operador() {
		super();
	}

	/**
	 * @return the operadorId
	 */
	public Integer getOperadorId() {
		return operadorId;
	}

	/**
	 * @param operadorId the operadorId to set
	 */
	public void setOperadorId(Integer operadorId) {
		this.operadorId = operadorId;
	}

	/**
	 * @return the operadorName
	 */
	public String getOperadorName() {
		return operadorName;
	}

	/**
	 * @param operadorName the operadorName to set
	 */
	public void setOperadorName(String operadorName) {
		this.operadorName = operadorName;
	}

	/**
	 * @return the operadorEmail
	 */
	public String getOperadorEmail() {
		return operadorEmail;
	}

	/**
	 * @param operadorEmail the operadorEmail to set
	 */
	public void setOperadorEmail(String operadorEmail) {
		this.operadorEmail = operadorEmail;
	}

	/**
	 * @return the operadorCpf
	 */
	public String getOperadorCpf() {
		return operadorCpf;
	}

	/**
	 * @param operadorCpf the operadorCpf to set
	 */
	public void setOperadorCpf(String operadorCpf) {
		this.operadorCpf = operadorCpf;
	}

	/**
	 * @return the operadorSenha
	 */
	public String getOperadorSenha() {
		return operadorSenha;
	}

	/**
	 * @param operadorSenha the operadorSenha to set
	 */
	public void setOperadorSenha(String operadorSenha) {
		this.operadorSenha = operadorSenha;
	}

	/**
	 * @return the operadorAtivo
	 */
	public boolean isOperadorAtivo() {
		return operadorAtivo;
	}

	/**
	 * @param operadorAtivo the operadorAtivo to set
	 */
	public void setOperadorAtivo(boolean operadorAtivo) {
		this.operadorAtivo = operadorAtivo;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		Operador other = (Operador) obj;
		// Identity is the id alone. Two unsaved instances with null ids compare equal, and
		// subclass instances never equal this class.
		return Objects.equal(operadorId, other.operadorId);
	}

	@Override
	public int hashCode() {
		// The id alone, as in equals, so equal instances hash alike.
		return Objects.hashCode(operadorId);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("operadorId", operadorId)
				.add("operadorName", operadorName)
				.add("operadorEmail", operadorEmail)
				.add("operadorCpf", operadorCpf)
				.add("operadorAtivo", operadorAtivo).toString();
	}

}
