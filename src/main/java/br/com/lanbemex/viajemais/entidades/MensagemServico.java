package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entity for table fd_mensagem_servico. With allocationSize 1, every insert draws exactly one
 * value from fd_mensagem_servico_seq, so stored ids follow that sequence with no block of values
 * reserved in memory.
 */
@Entity
@Table(name = "fd_mensagem_servico")
@SequenceGenerator(name = "fd_mensagem_servico_seq", sequenceName = "fd_mensagem_servico_seq", allocationSize = 1)
public class MensagemServico implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -1095235706624018803L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "fd_mensagem_servico_seq")
	@Column(name = "mensagem_servico_id")
	private Integer mensagemServicoId;
	
	@Column(name = "servico")
	private String servico;
	
	@Column(name = "mensagem_pt")
	private String mensagemPt;
	
	@Column(name = "mensagem_en")
	private String mensagemEn;
	
	@Column(name = "mensagem_es")
	private String mensagemEs;
	
	/**
	 * Integer wrapper, so ativa can be null as well as any number; this class gives no meaning to
	 * particular values.
	 */
	@Column(name = "ativa")
	private Integer ativa;
	
	/**
	 * No optional flag is given, so destino and origem may each be null. Both joins target
	 * Localidade's codigo_localidade column rather than whatever field Localidade uses as its id.
	 */
	@ManyToOne
	@JoinColumn(name = "destino_id", referencedColumnName = "codigo_localidade")
	private Localidade destino;
	
	@ManyToOne
	@JoinColumn(name = "origem_id", referencedColumnName = "codigo_localidade")
	private Localidade origem;
	

	public MensagemServico() {
		super();
	}

	/**
	 * @return the mensagemServicoId
	 */
	public Integer getMensagemServicoId() {
		return mensagemServicoId;
	}

	/**
	 * @param mensagemServicoId the mensagemServicoId to set
	 */
	public void setMensagemServicoId(Integer mensagemServicoId) {
		this.mensagemServicoId = mensagemServicoId;
	}

	/**
	 * @return the servico
	 */
	public String getServico() {
		return servico;
	}

	/**
	 * @param servico the servico to set
	 */
	public void setServico(String servico) {
		this.servico = servico;
	}

	/**
	 * @return the mensagemPt
	 */
	public String getMensagemPt() {
		return mensagemPt;
	}

	/**
	 * @param mensagemPt the mensagemPt to set
	 */
	public void setMensagemPt(String mensagemPt) {
		this.mensagemPt = mensagemPt;
	}

	/**
	 * @return the mensagemEn
	 */
	public String getMensagemEn() {
		return mensagemEn;
	}

	/**
	 * @param mensagemEn the mensagemEn to set
	 */
	public void setMensagemEn(String mensagemEn) {
		this.mensagemEn = mensagemEn;
	}

	/**
	 * @return the mensagemEs
	 */
	public String getMensagemEs() {
		return mensagemEs;
	}

	/**
	 * @param mensagemEs the mensagemEs to set
	 */
	public void setMensagemEs(String mensagemEs) {
		this.mensagemEs = mensagemEs;
	}

	/**
	 * @return the ativa
	 */
	public Integer getAtiva() {
		return ativa;
	}

	/**
	 * @param ativa the ativa to set
	 */
	public void setAtiva(Integer ativa) {
		this.ativa = ativa;
	}

	/**
	 * @return the destino
	 */
	public Localidade getDestino() {
		return destino;
	}

	/**
	 * @param destino the destino to set
	 */
	public void setDestino(Localidade destino) {
		this.destino = destino;
	}

	/**
	 * @return the origem
	 */
	public Localidade getOrigem() {
		return origem;
	}

	/**
	 * @param origem the origem to set
	 */
	public void setOrigem(Localidade origem) {
		this.origem = origem;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		MensagemServico other = (MensagemServico) obj;
		// Identity is the id alone. Two unsaved instances, both with null ids, compare equal, and
		// an instance of a subclass never equals an instance of this class.
		return Objects.equal(mensagemServicoId, other.mensagemServicoId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// The id alone, as in equals, so equal instances hash alike.
		return Objects.hashCode(mensagemServicoId);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass())
				.add("mensagemServicoId", mensagemServicoId)
				.add("servico", servico)
				.add("mensagemPt", mensagemPt)
				.add("mensagemEn", mensagemEn)
				.add("mensagemEs", mensagemEs)
				.add("ativa", ativa)
				.add("destino", destino)
				.add("origem", origem).toString();
	}

}
