package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A localidade (city) where a trecho starts or ends. Only its id is read here.
 */
@Entity
@Table(name = "fd_localidade")
public class Localidade implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "codigo_localidade")
	private Integer id;

	public Integer getId() {
		return id;
	}
}
