package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A linha (bus line). Only its id is read here: the pontuação queries filter by it.
 */
@Entity
@Table(name = "fd_linha")
public class Linha implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "codigo_linha")
	private Integer id;

	public Integer getId() {
		return id;
	}
}
