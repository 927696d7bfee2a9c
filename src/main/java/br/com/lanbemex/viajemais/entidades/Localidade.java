/*
 * JPA entity for fd_localidade holding a city and its estado, keyed by codigo_localidade. The id
 * has a getter and a setter, while cidade and estado only have setters here.
 */
package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A localidade (city) where a trecho starts or ends.
 */
@Entity
@Table(name = "fd_localidade")
public class Localidade implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "codigo_localidade")
	private Integer id;

	@Column(name = "cidade")
	private String cidade;

	@Column(name = "estado")
	private String estado;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}
}
