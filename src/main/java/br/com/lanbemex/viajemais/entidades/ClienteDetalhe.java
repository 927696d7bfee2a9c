/*
 * Extends ClienteTotalBus with the fields of table fd_cliente_detalhe: a required category,
 * registration and last-login times, two point balances and a company id, plus a nomeEmpresa that
 * is not persisted. It can be built empty or from an existing ClienteTotalBus, whose inherited
 * properties the copy constructor transfers one by one. In both cases the point balances start at
 * zero and the other own fields start at null. Equality and hashing go by getClienteId from the
 * parent, and toString nests the parent's own output.
 */
package br.com.lanbemex.viajemais.entidades;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Declares no identifier field itself; the identity used by equals and hashCode comes from
 * getClienteId of ClienteTotalBus.
 */
@Entity
@Table(name = "fd_cliente_detalhe")
public class ClienteDetalhe extends ClienteTotalBus implements Serializable {

    private static final long serialVersionUID = -1959928985971345027L;

    /**
     * Joins on categoriacliente_id, the id of CategoriaCliente. optional = false requires a
     * category before persist, and neither constructor sets one, so callers must call
     * setCategoria.
     */
    @OneToOne(optional = false)
    @JoinColumn(name = "categoria_id", referencedColumnName = "categoriacliente_id")
    private CategoriaCliente categoria;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_cadastro")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_ultimo_login")
    private Date dataUltimoLogin;

    /**
     * Declared non-null; both constructors start it at BigDecimal.ZERO, but setPontos accepts null
     * and would undo that.
     */
    @Column(name = "pontos", nullable = false)
    private BigDecimal pontos;

    @Column(name = "pontos_comerciante")
    private BigDecimal pontosComerciante;

    @Column(name = "empresa_id")
    private Integer empresaId;

    /**
     * Not persisted: it is never read from or written to the table, so a loaded instance holds
     * null here until a caller sets it.
     */
    @Transient
    private String nomeEmpresa;

    public ClienteDetalhe() {
        super();
        this.pontos = BigDecimal.ZERO;
        this.pontosComerciante = BigDecimal.ZERO;
    }

    /**
     * Copies each listed property through the parent's getter and setter. A null cliente throws
     * NullPointerException at the first call, and any parent state without a line here is not
     * copied.
     */
    public ClienteDetalhe(ClienteTotalBus cliente) {
        super();

        setClienteId(cliente.getClienteId());
        setNombcliente(cliente.getNombcliente());
        setApellidopaterno(cliente.getApellidopaterno());
        setApellidomaterno(cliente.getApellidomaterno());
        setFecnacimiento(cliente.getFecnacimiento());
        setNumrfc(cliente.getNumrfc());
        setNumtelefono(cliente.getNumtelefono());
        setNumtelefonodos(cliente.getNumtelefonodos());
        setNumfax(cliente.getNumfax());
        setNumextension(cliente.getNumextension());
        setNumextensiondos(cliente.getNumextensiondos());
        setTipoidentificaunoId(cliente.getTipoidentificaunoId());
        setTipoidentificadosId(cliente.getTipoidentificadosId());
        setTipoocupacionId(cliente.getTipoocupacionId());
        setMedioinformativoId(cliente.getMedioinformativoId());
        setIndsexo(cliente.getIndsexo());
        setNumcurp(cliente.getNumcurp());
        setCanthijos(cliente.getCanthijos());
        setDesccorreo(cliente.getDesccorreo());
        setEdad(cliente.getEdad());
        setEstadocivilId(cliente.getEstadocivilId());
        setEquivalenciaId(cliente.getEquivalenciaId());
        setDesccontrasena(cliente.getDesccontrasena());
        setNumlada(cliente.getNumlada());
        setIndcambiocontrasena(cliente.getIndcambiocontrasena());
        setNumIdentificaUno(cliente.getNumIdentificaUno());
        setNumIdentificaDos(cliente.getNumIdentificaDos());
        setIndBloqueo(cliente.getIndBloqueo());
        setActivo(cliente.getActivo());
        setUsuario(cliente.getUsuario());
        setFecmodif(cliente.getFecmodif());

        // Set after the copy, so the new instance starts with both balances at zero even when
        // cliente is itself a ClienteDetalhe with points.
        this.pontos = BigDecimal.ZERO;
        this.pontosComerciante = BigDecimal.ZERO;
    }

    public CategoriaCliente getCategoria() {
        return categoria;
    }

    public void setCategoria(CategoriaCliente categoria) {
        this.categoria = categoria;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataUltimoLogin() {
        return dataUltimoLogin;
    }

    public void setDataUltimoLogin(Date dataUltimoLogin) {
        this.dataUltimoLogin = dataUltimoLogin;
    }

    public BigDecimal getPontos() {
        return pontos;
    }

    public void setPontos(BigDecimal pontos) {
        this.pontos = pontos;
    }

    public BigDecimal getPontosComerciante() {
        return pontosComerciante;
    }

    public void setPontosComerciante(BigDecimal pontosComerciante) {
        this.pontosComerciante = pontosComerciante;
    }

    public Integer getEmpresaId() {
        return empresaId;
    }

    public void setEmpresaId(Integer empresaId) {
        this.empresaId = empresaId;
    }

    public String getNomeEmpresa() {
        return nomeEmpresa;
    }

    public void setNomeEmpresa(String nomeEmpresa) {
        this.nomeEmpresa = nomeEmpresa;
    }

    /**
     * Compares the parent's clienteId, not a field of this class; two instances with null
     * clienteId compare equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final ClienteDetalhe other = (ClienteDetalhe) obj;
        return Objects.equal(this.getClienteId(), other.getClienteId());
    }

    /**
     * The id alone, as in equals, so equal instances hash alike and a changed field does not
     * move an instance in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(this.getClienteId());
    }

    /**
     * Nests the parent's toString as the super entry; empresaId and nomeEmpresa are not printed.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("super", super.toString())
                .add("dataCadastro", dataCadastro)
                .add("dataUltimoLogin", dataUltimoLogin)
                .add("categoria", categoria)
                .add("pontos", pontos)
                .add("pontosComerciante", pontosComerciante)
                .toString();
    }

}
