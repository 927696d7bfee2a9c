/*
 * Maps one row of fd_parametros_pagamento to a JPA entity holding settings for a payment gateway:
 * the gateway, empresaSigla, chave, ip and producao values. Setters store values exactly as given,
 * and identity in equals and hashCode is the generated pagamentoParametroId alone.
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
@Table(name = "fd_parametros_pagamento")
@SequenceGenerator(name = "fd_parametros_pagamento_seq", sequenceName = "fd_parametros_pagamento_seq", allocationSize = 1)
public class ParametrosPagamento implements Serializable {


	/**
	 * Fixed serialized-form version; changing it breaks reading instances serialized under the old
	 * value.
	 */
	private static final long serialVersionUID = -2975305428574756069L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_parametros_pagamento_seq")
	@Column(name = "pagamento_parametro_id")
	private Integer pagamentoParametroId;
	
	/**
	 * The mapping declares this column not nullable, while setGateway itself performs no check and
	 * accepts null.
	 */
	@Column(name = "gateway", nullable = false)
	private String gateway;
	
	@Column(name = "empresa_sigla")
	private String empresaSigla;
	
	@Column(name = "chave")
	private String chave;
	
	@Column(name = "ip")
	private String ip;
	
	/**
	 * A nullable Integer, so code reading producao must allow for null before unboxing it to int.
	 */
	@Column(name = "producao")
	private Integer producao;
	
	
	public Integer getPagamentoParametroId() {
		return pagamentoParametroId;
	}



	public void setPagamentoParametroId(Integer pagamentoParametroId) {
		this.pagamentoParametroId = pagamentoParametroId;
	}



	public String getGateway() {
		return gateway;
	}



	public void setGateway(String gateway) {
		this.gateway = gateway;
	}



	public String getEmpresaSigla() {
		return empresaSigla;
	}



	public void setEmpresaSigla(String empresaSigla) {
		this.empresaSigla = empresaSigla;
	}



	public String getChave() {
		return chave;
	}



	public void setChave(String chave) {
		this.chave = chave;
	}



	public String getIp() {
		return ip;
	}



	public void setIp(String ip) {
		this.ip = ip;
	}



	public Integer getProducao() {
		return producao;
	}



	public void setProducao(Integer producao) {
		this.producao = producao;
	}



	@Override
	public boolean equals(Object obj) {
		// Same reference short-circuits; null or any other runtime class, a subclass included, is
		// never equal.
		if (this == obj) {
			return true;
		} else if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		ParametrosPagamento other = (ParametrosPagamento) obj;

		// Only the id decides; two instances that both still have a null id compare equal, because
		// Objects.equal treats two nulls as equal.
		return Objects.equal(this.pagamentoParametroId, other.pagamentoParametroId);
	}



	/**
	 * The id alone, as in equals, so equal instances hash alike and a changed field does not
	 * move an instance in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		// Hashes a one-element array holding the id: id 7 gives 31 + 7 = 38, a null id gives 31.
		return Objects.hashCode(this.pagamentoParametroId);
	}



	@Override
	public String toString() {
		// Lists all six fields, in declaration order, under the class's simple name.
		return MoreObjects.toStringHelper(this.getClass())
				.add("pagamentoParametroId", this.pagamentoParametroId)
				.add("gateway", this.gateway)
				.add("empresaSigla", this.empresaSigla)
				.add("chave", this.chave)
				.add("ip", this.ip)
				.add("producao", this.producao)
				.toString();
	}


}
