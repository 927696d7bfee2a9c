/*
 * JPA entity for fd_pontuacao_trecho: a rule that ties one GrupoTrecho and one TipoBonus to a
 * fator over a date range, limited to the Classe rows listed in fd_pontuacao_trecho_has_classe.
 * All three associations are EAGER, so loading a rule also loads its grupo, bonus type and
 * classes. Reads cover id, grupo, classes and fator; ativo is write-only.
 */
package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A pontuação rule of a grupo de trecho: the factor applied to the points of trips on its trechos
 * in the given classes, in a period, for a tipo de bônus.
 */
@Entity
@Table(name = "fd_pontuacao_trecho")
@SequenceGenerator(name = "fd_pontuacao_trecho_seq", sequenceName = "fd_pontuacao_trecho_seq", allocationSize = 1)
public class PontuacaoTrecho implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_pontuacao_trecho_seq")
	@Column(name = "pontuacao_id")
	private Integer id;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "grupo_trecho_id")
	private GrupoTrecho grupoTrecho;

	/**
	 * In the join table, pontuacao_trecho_pontuacao_id points to this rule and
	 * classe_codigo_classe points to the Classe.
	 */
	@ManyToMany(fetch = FetchType.EAGER)
	@JoinTable(name = "fd_pontuacao_trecho_has_classe",
			joinColumns = @JoinColumn(name = "pontuacao_trecho_pontuacao_id"),
			inverseJoinColumns = @JoinColumn(name = "classe_codigo_classe"))
	private List<Classe> classes;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "tipo_bonus_id")
	private TipoBonus tipoBonus;

	@Column(name = "fator")
	private BigDecimal fator;

	/**
	 * DATE-only bounds, as in PontuacaoNOP, so a period covers whole days.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "data_inicio")
	private Date dataInicio;

	@Temporal(TemporalType.DATE)
	@Column(name = "data_fim")
	private Date dataFim;

	/**
	 * Primitive boolean, so a new instance is inactive until setAtivo(true) is called.
	 */
	@Column(name = "ativo")
	private boolean ativo;

	public Integer getId() {
		return id;
	}

	public GrupoTrecho getGrupoTrecho() {
		return grupoTrecho;
	}

	public List<Classe> getClasses() {
		return classes;
	}

	public BigDecimal getFator() {
		return fator;
	}

	public void setAtivo(boolean ativo) {
		this.ativo = ativo;
	}
}
