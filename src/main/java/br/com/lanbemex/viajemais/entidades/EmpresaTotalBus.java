/*
 * Maps each row of the empresa table to a mutable JPA entity. A row holds a sequence-generated
 * integer key, a name, address and contact strings, a set of nullable Boolean flags, two
 * fraud-score bounds kept as text, an active flag, and the user who last changed the row along
 * with when. Each field is reached only through a plain getter and setter pair, with no checks or
 * derived values. Equality and hashing rest on empresaId alone, and toString prints the key with
 * most of the scalar columns.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
 * With allocationSize 1, the generator takes one value from empresa_seq for each insert and
 * reserves no block of ids in memory, so each new id comes straight from the database sequence.
 */
@Entity
@Table(name = "empresa")
@SequenceGenerator(name = "empresa_seq", sequenceName = "empresa_seq", allocationSize = 1)
public class EmpresaTotalBus implements Serializable {

	/**
	 * A fixed serialVersionUID lets serialized instances be read back after compatible field
	 * changes; changing it makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -5851778804158468371L;

	/**
	 * Stays null until the provider assigns it from empresa_seq when the entity is persisted;
	 * equals and hashCode depend on this value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "empresa_seq")
	@Column(name = "empresa_id")
	private Integer empresaId;

	@Column(name = "nombempresa")
	private String nombempresa;

	/**
	 * These flags are Boolean wrappers, so a null column is read as null rather than false, and
	 * unboxing one into a boolean throws NullPointerException when it is null.
	 */
	@Column(name = "indexterna")
	private Boolean indExterna;

	/**
	 * Held as a Short, so stored values must fit in -32768 to 32767.
	 */
	@Column(name = "indtipo")
	private Short indTipo;

	@Column(name = "indpagoconductor")
	private Boolean pagoConductor;
	
	@Column(name = "equivalenciaelektra_id")
	private String equivalenciaElektraId;
	
	@Column(name = "equivalencia_id")
	private String equivalenciaId;
	

	@Column(name = "rfc")
	private String rfc;
	
	@Column(name = "cnpj")
	private String cnpj;
	
	@Column(name = "logradouro")
	private String logradouro;
	
	@Column(name = "numero")
	private String numero;
	
	@Column(name = "complemento")
	private String complemento;
	
	@Column(name = "cep")
	private String cep;
	
	@Column(name = "bairro")
	private String bairro;
	
	@Column(name = "codantt")
	private String codantt;
	
	/**
	 * Holds the raw ciudad_id key as an Integer rather than a mapped association, so no related
	 * entity is loaded with this row.
	 */
	@Column(name = "ciudad_id")
	private Integer cidade;
	
	@Column(name = "numtelefono")
	private String numtelefono;

	
	@Column(name = "indcarboletosdevolvidosconf")
	private Boolean indcarboletosdevolvidosconf;

	@Column(name = "indboletoagrupado")
	private Boolean indBoletoAgrupado;

	@Column(name = "indvalidabloqueioecf")
	private Boolean indvalidabloqueioecf;

	@Column(name = "indfechatarifa")
	private Boolean indfechatarifa;

	@Column(name = "indgennumfoliovtaintimpost")
	private Boolean indgennumfoliovtaintimpost;

	@Column(name = "indenviaemailcomissao")
	private Boolean indenviaemailcomissao;

	@Column(name = "indnaopermiteconfsemmalote")
	private Boolean indnaopermiteconfsemmalote;

	/**
	 * The field name differs from the column indobriganomepassageiro: JPQL queries must use the
	 * field name, while native SQL uses the column name.
	 */
	@Column(name = "indobriganomepassageiro")
	private Boolean indobrigarinformarnomepassageiro;

	/**
	 * Stored in the email_pendencia column, even though the accessors are named getEmail and
	 * setEmail.
	 */
	@Column(name = "email_pendencia")
	private String email;

	@Column(name = "indimprimegratuidade")
	private Boolean indImprimeGratuidade;
	
	@Column(name = "indfidelidade")
	private Boolean indFidelidade;
	
	/**
	 * Both fraud-score bounds are stored as String, so comparing them as numbers needs parsing
	 * first; as text, "10" sorts before "9".
	 */
	@Column(name="pontuacaofraudeini")
	private String pontuacaoFraudeIni;
	@Column(name="pontuacaofraudefim")
	private String pontuacaoFraudeFim;
	@Column(name="activo")
	private Boolean activo;

	/**
	 * Fetched lazily, so the Usuario row is loaded only when this reference is first used, not
	 * together with the empresa row; the join matches usuario_id on both sides.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="usuario_id", referencedColumnName="usuario_id")
	private Usuario usuario;
	
	/**
	 * TIMESTAMP keeps both the date and the time of day. Nothing in this class sets the value, so
	 * whatever code saves the entity has to fill it.
	 */
	@Column(name = "fecmodif")
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecmodif;
	
	public Integer getEmpresaId() {
		return empresaId;
	}

	public void setEmpresaId(Integer empresaId) {
		this.empresaId = empresaId;
	}

	public String getNombempresa() {
		return nombempresa;
	}

	public void setNombempresa(String nombempresa) {
		this.nombempresa = nombempresa;
	}

	public Boolean getIndExterna() {
		return indExterna;
	}

	public void setIndExterna(Boolean indExterna) {
		this.indExterna = indExterna;
	}

	public Short getIndTipo() {
		return indTipo;
	}

	public void setIndTipo(Short indTipo) {
		this.indTipo = indTipo;
	}

	public Boolean getPagoConductor() {
		return pagoConductor;
	}

	public void setPagoConductor(Boolean pagoConductor) {
		this.pagoConductor = pagoConductor;
	}

	public String getEquivalenciaElektraId() {
		return equivalenciaElektraId;
	}

	public void setEquivalenciaElektraId(String equivalenciaElektraId) {
		this.equivalenciaElektraId = equivalenciaElektraId;
	}

	public String getEquivalenciaId() {
		return equivalenciaId;
	}

	public void setEquivalenciaId(String equivalenciaId) {
		this.equivalenciaId = equivalenciaId;
	}

	public String getRfc() {
		return rfc;
	}

	public void setRfc(String rfc) {
		this.rfc = rfc;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public String getNumero() {
		return numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCodantt() {
		return codantt;
	}

	public void setCodantt(String codantt) {
		this.codantt = codantt;
	}

	public Integer getCidade() {
		return cidade;
	}

	public void setCidade(Integer cidade) {
		this.cidade = cidade;
	}

	public String getNumtelefono() {
		return numtelefono;
	}

	public void setNumtelefono(String numtelefono) {
		this.numtelefono = numtelefono;
	}

	public Boolean getIndcarboletosdevolvidosconf() {
		return indcarboletosdevolvidosconf;
	}

	public void setIndcarboletosdevolvidosconf(Boolean indcarboletosdevolvidosconf) {
		this.indcarboletosdevolvidosconf = indcarboletosdevolvidosconf;
	}

	public Boolean getIndBoletoAgrupado() {
		return indBoletoAgrupado;
	}

	public void setIndBoletoAgrupado(Boolean indBoletoAgrupado) {
		this.indBoletoAgrupado = indBoletoAgrupado;
	}

	public Boolean getIndvalidabloqueioecf() {
		return indvalidabloqueioecf;
	}

	public void setIndvalidabloqueioecf(Boolean indvalidabloqueioecf) {
		this.indvalidabloqueioecf = indvalidabloqueioecf;
	}

	public Boolean getIndfechatarifa() {
		return indfechatarifa;
	}

	public void setIndfechatarifa(Boolean indfechatarifa) {
		this.indfechatarifa = indfechatarifa;
	}

	public Boolean getIndgennumfoliovtaintimpost() {
		return indgennumfoliovtaintimpost;
	}

	public void setIndgennumfoliovtaintimpost(Boolean indgennumfoliovtaintimpost) {
		this.indgennumfoliovtaintimpost = indgennumfoliovtaintimpost;
	}

	public Boolean getIndenviaemailcomissao() {
		return indenviaemailcomissao;
	}

	public void setIndenviaemailcomissao(Boolean indenviaemailcomissao) {
		this.indenviaemailcomissao = indenviaemailcomissao;
	}

	public Boolean getIndnaopermiteconfsemmalote() {
		return indnaopermiteconfsemmalote;
	}

	public void setIndnaopermiteconfsemmalote(Boolean indnaopermiteconfsemmalote) {
		this.indnaopermiteconfsemmalote = indnaopermiteconfsemmalote;
	}

	public Boolean getIndobrigarinformarnomepassageiro() {
		return indobrigarinformarnomepassageiro;
	}

	public void setIndobrigarinformarnomepassageiro(Boolean indobrigarinformarnomepassageiro) {
		this.indobrigarinformarnomepassageiro = indobrigarinformarnomepassageiro;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Boolean getIndImprimeGratuidade() {
		return indImprimeGratuidade;
	}

	public void setIndImprimeGratuidade(Boolean indImprimeGratuidade) {
		this.indImprimeGratuidade = indImprimeGratuidade;
	}

	public Boolean getIndFidelidade() {
		return indFidelidade;
	}

	public void setIndFidelidade(Boolean indFidelidade) {
		this.indFidelidade = indFidelidade;
	}

	public String getPontuacaoFraudeIni() {
		return pontuacaoFraudeIni;
	}

	public void setPontuacaoFraudeIni(String pontuacaoFraudeIni) {
		this.pontuacaoFraudeIni = pontuacaoFraudeIni;
	}

	public String getPontuacaoFraudeFim() {
		return pontuacaoFraudeFim;
	}

	public void setPontuacaoFraudeFim(String pontuacaoFraudeFim) {
		this.pontuacaoFraudeFim = pontuacaoFraudeFim;
	}

	public Boolean getActivo() {
		return activo;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Date getFecmodif() {
		return fecmodif;
	}

	public void setFecmodif(Date fecmodif) {
		this.fecmodif = fecmodif;
	}

	/**
	 * Two instances are equal when they are the same object, or when they have exactly the same
	 * runtime class and an equal empresaId. Because of the getClass test, an instance of a
	 * subclass never equals a plain EmpresaTotalBus. Objects.equal treats two null ids as equal,
	 * so two instances that are both still unsaved compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		EmpresaTotalBus other = (EmpresaTotalBus) obj;
		return Objects.equal(this.empresaId, other.empresaId);
	}

	/**
	 * Guava's varargs Objects.hashCode is Arrays.hashCode over a one-element array, so an id of 5
	 * gives 31 + 5 = 36 and a null id gives 31. The value changes when persisting assigns the id,
	 * so an unsaved instance placed in a hash-based set is no longer found there after it is
	 * saved.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(empresaId);
	}

	/**
	 * Prints the key, the name, the address fields, the flags and the fraud bounds. activo,
	 * usuario and fecmodif are left out, so printing an instance never touches the lazy usuario
	 * reference.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(getClass()).add("empresaId", empresaId).add("nombempresa", nombempresa).add("indExterna", indExterna).add("indTipo", indTipo).add("pagoConductor", pagoConductor).add("equivalenciaElektraId", equivalenciaElektraId).add("equivalenciaId", equivalenciaId).add("rfc", rfc).add("cnpj", cnpj).add("logradouro", logradouro).add("numero", numero).add("complemento", complemento).add("cep", cep).add("bairro", bairro).add("codantt", codantt).add("cidade", cidade).add("numtelefono", numtelefono).add("indcarboletosdevolvidosconf", indcarboletosdevolvidosconf).add("indBoletoAgrupado", indBoletoAgrupado).add("indvalidabloqueioecf", indvalidabloqueioecf).add("indfechatarifa", indfechatarifa).add("indgennumfoliovtaintimpost", indgennumfoliovtaintimpost).add("indenviaemailcomissao", indenviaemailcomissao).add("indnaopermiteconfsemmalote", indnaopermiteconfsemmalote).add("indobrigarinformarnomepassageiro", indobrigarinformarnomepassageiro).add("email", email).add("indImprimeGratuidade", indImprimeGratuidade).add("indFidelidade", indFidelidade).add("pontuacaoFraudeIni", pontuacaoFraudeIni).add("pontuacaoFraudeFim", pontuacaoFraudeFim).toString();
	}

}
