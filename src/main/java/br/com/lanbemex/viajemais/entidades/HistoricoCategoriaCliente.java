/*
 * Maps rows of fd_historico_categoria_cliente, each a snapshot of a CategoriaCliente's values
 * taken by the one-argument constructor. The constructor stamps the edit date with the current
 * time. The category's id is kept as a plain Integer, not an association, so later changes to the
 * category leave the snapshot's scalar fields as they were. Identity rests on the
 * sequence-generated historicoCategoriaClienteId alone.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "fd_historico_categoria_cliente")
@SequenceGenerator(name = "fd_historico_cliente_seq", sequenceName = "fd_historico_cliente_seq", allocationSize = 1)
public class HistoricoCategoriaCliente implements Serializable {

	private static final long serialVersionUID = -3495814128536056831L;

	/**
	 * Values come one at a time from fd_historico_cliente_seq; note that this sequence name does
	 * not repeat the table name. The id stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_historico_cliente_seq")
	@Column(name="historicocategoriacliente_id")
	private Integer historicoCategoriaClienteId;

	/**
	 * A plain copy of the category's id, not a foreign-key association, so loading a history row
	 * never loads the category.
	 */
	@Column(name="categoriacliente_id")
	private Integer categoriaClienteId;
	
	@Column(name="desc_categoria")
	private String descricao;
	
	@Column(name="temporeserva")
	private Integer tempoReserva;
	
	@Column(name="data_cadastro")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;
	
	@Column(name="data_edicao")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEdicao;

	/**
	 * optional = false declares the registering user required, so a snapshot copied from a
	 * category whose getUsuarioCadastro returns null cannot be stored as a valid row.
	 */
	@OneToOne(optional = false)
    @JoinColumn(name="usuario_cadastro", referencedColumnName="usuario_id")
    private Usuario usuarioCadastro;

    @OneToOne
    @JoinColumn(name="usuario_edicao", referencedColumnName="usuario_id")
    private Usuario usuarioEdicao;

	public HistoricoCategoriaCliente() {
	}
    
    
    
    /**
     * Copies the category's id, creation date, description, both users and reservation time.
     * dataEdicao, however, gets the current time rather than any date read from the category. A
     * null argument throws NullPointerException at the first getter call.
     */
    public HistoricoCategoriaCliente(CategoriaCliente categoriaCliente ) {
		this.categoriaClienteId = categoriaCliente.getId() ;
		this.dataCadastro       = categoriaCliente.getDataCadastro() ;
		this.dataEdicao         = new Date() ;
		this.descricao          = categoriaCliente.getDescricao() ;
		this.usuarioCadastro    = categoriaCliente.getUsuarioCadastro() ;
		this.usuarioEdicao      = categoriaCliente.getUsuarioEdicao() ;
		this.tempoReserva		= categoriaCliente.getTempoReserva();
	}


	public Integer getHistoricoCategoriaClienteId() {
		return historicoCategoriaClienteId;
	}


	public void setHistoricoCategoriaClienteId(Integer historicoCategoriaClienteId) {
		this.historicoCategoriaClienteId = historicoCategoriaClienteId;
	}


	public Integer getCategoriaClienteId() {
		return categoriaClienteId;
	}


	public void setCategoriaClienteId(Integer categoriaClienteId) {
		this.categoriaClienteId = categoriaClienteId;
	}


	public String getDescricao() {
		return descricao;
	}


	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	
	public Integer getTempoReserva() {
		return tempoReserva;
	}

	
	public void setTempoReserva(Integer tempoReserva) {
		this.tempoReserva = tempoReserva;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}


	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}


	public Date getDataEdicao() {
		return dataEdicao;
	}


	public void setDataEdicao(Date dataEdicao) {
		this.dataEdicao = dataEdicao;
	}


	public Usuario getUsuarioCadastro() {
		return usuarioCadastro;
	}


	public void setUsuarioCadastro(Usuario usuarioCadastro) {
		this.usuarioCadastro = usuarioCadastro;
	}


	public Usuario getUsuarioEdicao() {
		return usuarioEdicao;
	}


	public void setUsuarioEdicao(Usuario usuarioEdicao) {
		this.usuarioEdicao = usuarioEdicao;
	}


	/**
	 * Instances are equal only when they are the same object or have exactly the same class and an
	 * equal id. Two unsaved snapshots, whose ids are both null, compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		HistoricoCategoriaCliente other = (HistoricoCategoriaCliente) obj;
		return Objects.equal(this.historicoCategoriaClienteId, other.historicoCategoriaClienteId);
	}

	/**
	 * Equals Arrays.hashCode over the single id: an id of 12 gives 31 + 12 = 43, and a null id
	 * gives 31. The value changes once persisting assigns the id.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(historicoCategoriaClienteId);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass()).add("historicoCategoriaClienteId", historicoCategoriaClienteId).add("categoriaClienteId", categoriaClienteId).add("descricao", descricao).add("tempoReserva", tempoReserva).add("dataEdicao", dataEdicao).add("usuarioCadastro", usuarioCadastro).add("usuarioEdicao", usuarioEdicao).toString();
	}
	
	
	
	

}
