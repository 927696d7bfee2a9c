/*
 * JPA entity recording one change to a client's points in fd_cliente_detalhe_historico. The id
 * comes from fd_cliente_detalhe_hist_seq with allocationSize 1, so each insert draws one value
 * from the sequence. The client and the user are many-to-one links through their id columns, while
 * the empresa is stored as a bare integer. Callers fill it through setters, and pontos has a
 * setter but no getter.
 */
package br.com.lanbemex.viajemais.entidades;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A change of a client's points: who made it, when, and for which empresa.
 */
@Entity
@Table(name = "fd_cliente_detalhe_historico")
@SequenceGenerator(name = "fd_cliente_detalhe_hist_seq", sequenceName = "fd_cliente_detalhe_hist_seq", allocationSize = 1)
public class ClienteDetalheHistorico implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_cliente_detalhe_hist_seq")
	@Column(name = "cliente_historico_id")
	private Integer id;

	@ManyToOne
	@JoinColumn(name = "cliente_id", referencedColumnName = "cliente_id")
	private ClienteDetalhe cliente;

	/**
	 * BigDecimal keeps fractional amounts exact when points are added or subtracted.
	 */
	@Column(name = "pontos")
	private BigDecimal pontos;

	@ManyToOne
	@JoinColumn(name = "usuario_id", referencedColumnName = "usuario_id")
	private Usuario usuario;

	/**
	 * TIMESTAMP keeps the time of day as well as the date, unlike the DATE-only periods of the
	 * pontuação rules.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "data_modificacao")
	private Date dataModificacao;

	/**
	 * A plain column rather than a link to Empresa, so no Empresa is loaded and the mapping does
	 * not check the value against fd_empresa.
	 */
	@Column(name = "empresa_id")
	private Integer empresaId;

	public ClienteDetalhe getCliente() {
		return cliente;
	}

	public void setCliente(ClienteDetalhe cliente) {
		this.cliente = cliente;
	}

	public void setPontos(BigDecimal pontos) {
		this.pontos = pontos;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Date getDataModificacao() {
		return dataModificacao;
	}

	public void setDataModificacao(Date dataModificacao) {
		this.dataModificacao = dataModificacao;
	}

	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}
}
