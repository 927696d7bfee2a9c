/*
 * Maps fd_resgate_trecho_has_classe to a JPA entity with a sequence-generated long id and a
 * classeCodigoClasse value. It defines no equals, hashCode or toString, so instances compare by
 * reference.
 */
package br.com.lanbemex.viajemais.entidades;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "fd_resgate_trecho_has_classe")
@SequenceGenerator(name = "fd_resgate_trecho_has_cl_seq", sequenceName = "fd_resgate_trecho_has_cl_seq", allocationSize = 1)
public class ResgateTrechoHasClasse {

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_resgate_trecho_has_cl_seq")
	@Column(name = "resgate_trecho_excecao_id")
	private long  resgateTrechoHasClasseId;

	@Column(name = "classe_codigo_classe", nullable = false)
	private long classeCodigoClasse;

	
	public long getResgateTrechoHasClasseId() {
		return resgateTrechoHasClasseId;
	}

	public void setResgateTrechoHasClasseId(long resgateTrechoHasClasseId) {
		this.resgateTrechoHasClasseId = resgateTrechoHasClasseId;
	}

	public long getClasseCodigoClasse() {
		return classeCodigoClasse;
	}

	public void setClasseCodigoClasse(long classeCodigoClasse) {
		this.classeCodigoClasse = classeCodigoClasse;
	}

}
