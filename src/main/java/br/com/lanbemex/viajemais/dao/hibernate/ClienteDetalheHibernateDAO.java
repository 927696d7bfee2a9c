/*
 * Hibernate data access for client detail records: single lookups by id, login, password and
 * identification number, paged searches with matching counts, per-company point reads and updates,
 * and native SQL reports over tickets. Every query runs on the session from getSession. loadOrSave
 * and salvar both fall back on the private insert, which writes a row with native SQL and then
 * reloads it through buscarPorId so callers get a mapped entity. Each paged find method takes
 * first and max and has a count method with the same filter, so totals line up with pages.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.CategoriaClienteDAO;
import br.com.lanbemex.viajemais.dao.ClienteDetalheDAO;
import br.com.lanbemex.viajemais.dto.ClienteSinteticoBean;
import br.com.lanbemex.viajemais.entidades.CategoriaCliente;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.ClienteDireccion;
import br.com.lanbemex.viajemais.entidades.ClienteFidelidad;
import br.com.lanbemex.viajemais.entidades.TarjetaFidelidad;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.type.IntegerType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Public methods run inside a Spring transaction through this annotation; the private insert is
 * called directly, so it joins whatever transaction its caller already holds.
 */
@Transactional
@Repository
public class ClienteDetalheHibernateDAO extends GenericHibernateDAO<ClienteDetalhe, Integer> implements ClienteDetalheDAO {

    /**
     * Supplies the initial category that loadOrSave gives to a newly created client detail.
     */
    @Autowired
    private CategoriaClienteDAO categoriaClienteDAO;

    /**
     * Hands the factory qualified as sessionFactory to the base class through setSessionFactory.
     */
    @Autowired
    public ClienteDetalheHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
        this.setSessionFactory(factory);
    }

    /**
     * Returns the detail whose clienteId equals id, or creates one with the initial category and
     * the current date as registration date; uniqueResult throws if more than one row has that
     * clienteId. Creation goes through insert, so the caller's id is written as cliente_id.
     */
    @Override
    public ClienteDetalhe loadOrSave(final Integer id) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.clienteId = :id ");

        ClienteDetalhe cliente = (ClienteDetalhe) this.getSession().createQuery(hql.toString()).setInteger("id", id).uniqueResult();

        if (cliente != null) {
            return cliente;
        }

        final CategoriaCliente categoria = this.categoriaClienteDAO.buscaCategoriaInicial();
        cliente = new ClienteDetalhe();
        cliente.setClienteId(id);
        cliente.setCategoria(categoria);
        cliente.setDataCadastro(new Date());

        return this.insert(cliente);
    }

    /**
     * Saves a client detail with its address, loyalty card and loyalty links in one session;
     * tarjeta and fidelidad must be non-null, and an empty fidelidad list just skips the loop. On
     * any exception the current transaction is rolled back and the exception rethrown.
     */
    @Override
    public ClienteDetalhe salvar(final ClienteDetalhe cliente, final ClienteDireccion direccion, final TarjetaFidelidad tarjeta,
        final List<ClienteFidelidad> fidelidad) {
        final Session session = this.getSession();
        final Transaction tx = session.getTransaction();
        try {
            // A null client id means save for both client and address; a set id sends the client
            // through the native insert and merges the address.
            if (cliente.getClienteId() == null) {
                session.save(cliente);
                session.save(direccion);
            } else {
                this.insert(cliente);
                session.merge(direccion);
            }

            // Card and each loyalty link follow the same rule: null id means save, otherwise
            // merge.
            if (tarjeta.getTarjetaFidelidadId() == null) {
                session.save(tarjeta);
            } else {
                session.merge(tarjeta);
            }

            for (final ClienteFidelidad cfidelidad : fidelidad) {
                if (cfidelidad.getClienteFidelidadId() == null) {
                    session.save(cfidelidad);
                } else {
                    session.merge(cfidelidad);
                }
            }

            // Pushes all pending statements to the database here, so constraint errors surface
            // inside the try and trigger the rollback.
            session.flush();
            if (tx.wasCommitted()) {
                tx.commit();
            }

            return cliente;
        } catch (final Exception e) {
            if (tx != null) {
                tx.rollback();
            }
            throw e;
        }
    }

    /**
     * Writes one fd_cliente_detalhe row from the entity's id, category id, points, merchant points
     * and registration date, then reloads it by id. clienteId and the category must be non-null,
     * since setInteger takes a primitive int and the category id is read directly.
     */
    private ClienteDetalhe insert(final ClienteDetalhe cliente) {
        final StringBuilder sql = new StringBuilder();
        sql.append("insert into fd_cliente_detalhe ( ");
        sql.append("  cliente_id, categoria_id, pontos, pontos_comerciante, data_cadastro) ");
        sql.append("values ( ");
        sql.append("  :id, :categoria, :pontos, :pontosComerciante, :dataCadastro) ");

        this.getSession().createSQLQuery(sql.toString()).setInteger("id", cliente.getClienteId()).setInteger("categoria",
            cliente.getCategoria().getId()).setBigDecimal("pontos", cliente.getPontos()).setBigDecimal("pontosComerciante",
            cliente.getPontosComerciante()).setDate("dataCadastro", cliente.getDataCadastro()).executeUpdate();

        return this.buscarPorId(cliente.getClienteId());
    }

    /**
     * Merges client and address and returns the argument passed in, not the instance merge
     * returns.
     */
    @Override
    @Transactional
    public ClienteDetalhe atualizar(final ClienteDetalhe cliente, final ClienteDireccion direccion) {
        final Session session = this.getSession();
        session.merge(cliente);
        session.merge(direccion);
        return cliente;
    }

    /**
     * Sets only pontos, with native SQL, on the row matching both company and client id; when no
     * row matches nothing changes and no error is raised. Failures are logged and rethrown.
     */
    @Override
    public ClienteDetalhe atualizarClienteEmpresa(final ClienteDetalhe cliente) {
        final Query query = this.getSession().createSQLQuery(
            "update fd_cliente_detalhe cd set cd.pontos = :pontos  where cd.empresa_id = :empresaId and cd.cliente_id = :clienteId");
        query.setParameter("pontos", cliente.getPontos());

        query.setParameter("empresaId", cliente.getEmpresaId());

        query.setParameter("clienteId", cliente.getClienteId());

        try {
            query.executeUpdate();

        } catch (final Exception e) {
            this.logger.error("Erro ao realizar a atualização de pontos ", e);
            throw e;
        }
        return cliente;
    }

    /**
     * Matches login against either identification number, without the active filter; uniqueResult
     * throws if more than one client matches.
     */
    @Override
    public ClienteDetalhe loadByLogin(final String login) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where (c.numIdentificaUno = :login ");
        hql.append("  or c.numIdentificaDos = :login) ");

        return (ClienteDetalhe) this.getSession().createQuery(hql.toString()).setString("login", login).uniqueResult();
    }

    /**
     * Same match as loadByLogin plus an exact comparison of desccontrasena with senha as given;
     * null when either part fails.
     */
    @Override
    public ClienteDetalhe loadByLoginSenha(final String login, final String senha) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where (c.numIdentificaUno = :login ");
        hql.append("  or c.numIdentificaDos = :login) ");
        hql.append("  and c.desccontrasena = :senha ");

        return (ClienteDetalhe) this.getSession().createQuery(hql.toString()).setString("login", login).setString("senha",
            senha).uniqueResult();
    }

    /**
     * Exact match on either identification number, limited to active clients.
     */
    @Override
    public ClienteDetalhe loadByDocumento(final String documento) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where (c.numIdentificaUno = :documento ");
        hql.append("  or c.numIdentificaDos = :documento) ");
        hql.append("and c.activo is true ");

        return (ClienteDetalhe) this.getSession().createQuery(hql.toString()).setString("documento", documento).uniqueResult();
    }

    /**
     * Checks only numIdentificaUno, not numIdentificaDos, within one company and among active
     * clients.
     */
    @Override
    public ClienteDetalhe loadByDocumentoAndEmpresa(final String documento, final int empresa) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.numIdentificaUno = :documento ");
        hql.append("and c.activo is true ");
        hql.append("and c.empresaId = :empresa");

        return (ClienteDetalhe) this.getSession().createQuery(hql.toString()).setInteger("empresa", empresa).setString("documento",
            documento).uniqueResult();
    }

    /**
     * Substring match on either identification number through like; distinct drops repeated rows.
     * Paired with countByDocumentoParcial.
     */
    @Override
    public List<ClienteDetalhe> findAllByDocumento(final String documento, final int first, final int max) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select distinct c ");
        hql.append("from ClienteDetalhe c ");
        hql.append(" where (c.numIdentificaUno like :documento ");
        hql.append("  or c.numIdentificaDos like:documento) ");
        hql.append(" and c.activo is true ");

        return this.getSession().createQuery(hql.toString()).setString("documento",
            like(documento)).setFirstResult(first).setMaxResults(max).list();
    }

    /**
     * Starts from active addresses with this postal code and returns their active clients; a
     * client with several matching active addresses appears once per address, and countByCep
     * counts the same way.
     */
    @Override
    public List<ClienteDetalhe> findByCep(final String cep, final int first, final int max) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDireccion e ");
        hql.append("  join e.cliente c ");
        hql.append("where e.codpostal = :cep ");
        hql.append("and e.activo is true ");
        hql.append("and c.activo is true ");
        hql.append("order by c.nombcliente, c.numIdentificaDos ");

        return this.getSession().createQuery(hql.toString()).setString("cep", cep).setFirstResult(first).setMaxResults(max).list();
    }

    /**
     * Substring match on name among active clients; ordering by name and then numIdentificaDos
     * breaks ties on name so pages follow a fixed order.
     */
    @Override
    public List<ClienteDetalhe> findByNome(final String nome, final int first, final int max) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.nombcliente like :nome ");
        hql.append("and c.activo is true ");
        hql.append("order by c.nombcliente, c.numIdentificaDos ");

        return this.getSession().createQuery(hql.toString()).setString("nome", like(nome)).setFirstResult(first).setMaxResults(max)
            .list();
    }

    /**
     * All active clients, one page at a time, in the same order as the other listings.
     */
    @Override
    public List<ClienteDetalhe> findAll(final int first, final int max) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.activo is true ");
        hql.append("order by c.nombcliente, c.numIdentificaDos ");

        return this.getSession().createQuery(hql.toString()).setFirstResult(first).setMaxResults(max).list();
    }

    /**
     * Substring match on desccorreo among active clients, paired with countByEmail.
     */
    @Override
    public List<ClienteDetalhe> findByEmail(final String email, final int first, final int max) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.desccorreo like :email ");
        hql.append("and c.activo is true ");
        hql.append("order by c.nombcliente, c.numIdentificaDos ");

        return this.getSession().createQuery(hql.toString()).setString("email",
            like(email)).setFirstResult(first).setMaxResults(max).list();
    }

    /**
     * Active clients whose registration date falls between inicio and fim, both ends included,
     * ordered by registration date and not paged.
     */
    @Override
    public List<ClienteDetalhe> findByPeriodo(final Date inicio, final Date fim) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.dataCadastro between :inicio and :fim ");
        hql.append("and c.activo is true ");
        hql.append("order by c.dataCadastro ");

        return this.getSession().createQuery(hql.toString()).setDate("inicio", inicio).setDate("fim", fim).list();
    }

    /**
     * Binds the bounds as strings, leaving their conversion to the database, and orders by name
     * instead of date.
     */
    @Override
    public List<ClienteDetalhe> findByPeriodo(final String inicio, final String fim) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.dataCadastro between :inicio and :fim ");
        hql.append("and c.activo is true ");
        hql.append("order by c.nombcliente, c.numIdentificaDos ");

        return this.getSession().createQuery(hql.toString()).setString("inicio", inicio).setString("fim", fim).list();
    }

    /**
     * Same filter as loadByDocumento, so a count above 1 means loadByDocumento would throw on
     * uniqueResult.
     */
    @Override
    public Long countByDocumento(final String documento) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select count(c) ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where (c.numIdentificaUno = :documento ");
        hql.append("  or c.numIdentificaDos = :documento) ");
        hql.append("and c.activo is true ");

        return (Long) this.getSession().createQuery(hql.toString()).setString("documento", documento).uniqueResult();
    }

    /**
     * Count for findAllByDocumento, using the same like pattern.
     */
    @Override
    public Long countByDocumentoParcial(final String documento) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select count(c) ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where (c.numIdentificaUno like :documento ");
        hql.append("  or c.numIdentificaDos like :documento) ");
        hql.append("and c.activo is true ");

        return (Long) this.getSession().createQuery(hql.toString()).setString("documento", like(documento)).uniqueResult();
    }

    /**
     * Counts address rows joined to clients, matching the duplicates findByCep returns.
     */
    @Override
    public Long countByCep(final String cep) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select count(c) ");
        hql.append("from ClienteDireccion e ");
        hql.append("  join e.cliente c ");
        hql.append("where e.codpostal = :cep ");
        hql.append("and e.activo is true ");
        hql.append("and c.activo is true ");

        return (Long) this.getSession().createQuery(hql.toString()).setString("cep", cep).uniqueResult();
    }

    @Override
    public Long countByNome(final String nome) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select count(c) ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.nombcliente like :nome ");
        hql.append("and c.activo is true ");

        return (Long) this.getSession().createQuery(hql.toString()).setString("nome", like(nome)).uniqueResult();
    }

    @Override
    public Long countByEmail(final String email) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select count(c) ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.desccorreo like :email ");
        hql.append("and c.activo is true ");

        return (Long) this.getSession().createQuery(hql.toString()).setString("email", like(email)).uniqueResult();
    }

    @Override
    public Long countAll() {
        final StringBuilder hql = new StringBuilder();
        hql.append("select count(c) ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.activo is true ");

        return (Long) this.getSession().createQuery(hql.toString()).uniqueResult();
    }

    /**
     * Distinct cliente ids from tickets with no cancellation reason, a set corrida_id,
     * categoria_id 7 and travel time between inicio and fim, with setTimestamp keeping the time of
     * day in both bounds. The like pattern is '%' plus numfidelidad, or plus descnumdoc2 when
     * numfidelidad is null, so numfidelidad '123' matches numidentificados 'AB123'; with both null
     * the literal '!NOMATCH!' takes their place and the cliente_id arm links the ticket instead.
     * The inner joins keep only clients with a loyalty link and card, and tickets with a sale
     * point.
     */
    @Override
    public List<Integer> buscaClientesComResgateConcluido(final Date inicio, final Date fim) {
        final StringBuilder sql = new StringBuilder();
        sql.append("select distinct ");
        sql.append("  c.cliente_id as cliente ");
        sql.append("from boleto b ");
        sql.append("  join cliente c ");
        sql.append("    on c.numidentificados like concat('%', nvl(b.numfidelidad, nvl(b.descnumdoc2, '!NOMATCH!'))) ");
        sql.append("      or (c.cliente_id = b.cliente_id and b.numfidelidad is null and b.descnumdoc2 is null) ");
        sql.append("  join cliente_fidelidad cf ");
        sql.append("    on cf.cliente_id = c.cliente_id ");
        sql.append("  join tarjeta_fidelidad tf ");
        sql.append("    on tf.tarjetafidelidad_id = cf.tarjetafidelidad_id ");
        sql.append("  join punto_venta pv ");
        sql.append("    on pv.puntoventa_id = b.puntoventa_id ");
        sql.append("where b.motivocancelacion_id is null ");
        sql.append("  and b.corrida_id           is not null ");
        sql.append("  and b.categoria_id         = 7 ");
        sql.append("  and b.fechorviaje          between :inicio and :fim ");

        return this.getSession().createSQLQuery(sql.toString()).addScalar("cliente", IntegerType.INSTANCE)
            .setTimestamp("inicio", inicio).setTimestamp("fim", fim).list();
    }

    /**
     * Same joins for tickets with a cancellation reason set and tipoventa_id 15 or 16. The pattern
     * is '%' plus numfidelidad when that is set, else descnumdoc2 itself with no wildcard when it
     * is exactly 11 characters, giving an exact match, else '!NOMATCH!'. Here the cliente_id arm
     * applies whatever the ticket numbers hold, since OR binds looser than like.
     */
    @Override
    public List<ClienteDetalhe> buscaClientesComReservaConcluida(final Date inicio, final Date fim) {
        final StringBuilder sql = new StringBuilder();
        sql.append("select distinct ");
        sql.append("  c.cliente_id as cliente ");
        sql.append("from boleto b ");
        sql.append("  join cliente c ");
        sql.append("    on c.numidentificados like ");
        sql.append("      case ");
        sql.append("        when b.numfidelidad is not null ");
        sql.append("          then concat('%', b.numfidelidad) ");
        sql.append("        when b.descnumdoc2 is not null and length(b.descnumdoc2) = 11 ");
        sql.append("          then b.descnumdoc2 ");
        sql.append("        else '!NOMATCH!' ");
        sql.append("      end ");
        sql.append("      or c.cliente_id = b.cliente_id ");
        sql.append("  join cliente_fidelidad cf ");
        sql.append("    on cf.cliente_id = c.cliente_id ");
        sql.append("  join tarjeta_fidelidad tf ");
        sql.append("    on tf.tarjetafidelidad_id = cf.tarjetafidelidad_id ");
        sql.append("  join punto_venta pv ");
        sql.append("    on pv.puntoventa_id = b.puntoventa_id ");
        sql.append("where b.motivocancelacion_id is not null ");
        sql.append("  and b.corrida_id           is not null ");
        sql.append("  and b.tipoventa_id         in (15, 16) ");
        sql.append("  and b.fechorviaje          between :inicio and :fim ");

        // addScalar types the cliente column as Integer, which is the input ClienteTransformer
        // expects.
        final List<Integer> result = this.getSession().createSQLQuery(sql.toString()).addScalar("cliente", IntegerType.INSTANCE)
            .setTimestamp("inicio", inicio).setTimestamp("fim", fim).list();
        // ids are resolved to entities lazily on access
        return Lists.transform(result, new ClienteTransformer());
    }

    /**
     * Wraps value in % on both sides for a substring match; null becomes the pattern %null%, and %
     * or _ inside value keep their wildcard meaning.
     */
    private String like(final String value) {
        return "%" + value + "%";
    }

    /**
     * Counts registrations per day between inicio and fim, with the day formatted as dd/mm/yyyy,
     * and fills ClienteSinteticoBean through the aliases lquantidade and periodo, so the bean
     * needs setters with those names; for example three clients on one day and one on the next
     * give two beans with counts 3 and 1. Inactive clients are counted too. Each bean then
     * receives the requested range.
     */
    @Override
    public List<ClienteSinteticoBean> findByMesSinteticoByPeriodo(final Date inicio, final Date fim) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select count(c) as lquantidade, ");
        hql.append("  to_char(c.dataCadastro, 'dd/mm/yyyy') as periodo ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.dataCadastro between :inicio and :fim ");
        hql.append("group by to_char(c.dataCadastro, 'dd/mm/yyyy') ");
        hql.append("having count(c.dataCadastro) > 0");

        final List<ClienteSinteticoBean> list = this.getSession().createQuery(hql.toString()).setDate("inicio", inicio).setDate("fim",
            fim).setResultTransformer(new AliasToBeanResultTransformer(ClienteSinteticoBean.class)).list();

        for (final ClienteSinteticoBean cliente : list) {
            cliente.setDataInicio(inicio);
            cliente.setDataFim(fim);
        }

        return list;
    }

    /**
     * Reads only the points of the row for this company and client; null when no row matches.
     */
    @Override
    public BigDecimal findPontosByEmpresa(final int idEmpresa, final int idCliente) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select cd.pontos ");
        hql.append("from ClienteDetalhe cd ");
        hql.append("where cd.empresaId = :empresa and cd.clienteId = :cliente ");

        return (BigDecimal) this.getSession().createQuery(hql.toString()).setParameter("empresa", idEmpresa).setParameter("cliente",
            idCliente).uniqueResult();
    }

    /**
     * Whole row for the same company and client pair, or null.
     */
    @Override
    public ClienteDetalhe findClienteByEmpresaIdCliente(final int idEmpresa, final int idCliente) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select cd ");
        hql.append("from ClienteDetalhe cd ");
        hql.append("where cd.empresaId = :empresa and cd.clienteId = :cliente ");

        return (ClienteDetalhe) this.getSession().createQuery(hql.toString()).setParameter("empresa", idEmpresa).setParameter("cliente",
            idCliente).uniqueResult();
    }

    /**
     * Company id of each row with this clienteId, active or not.
     */
    @Override
    public List<Integer> getIdsEmpresaById(final Integer cliente) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c.empresaId ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where c.clienteId = :cliente ");

        return this.getSession().createQuery(hql.toString()).setParameter("cliente", cliente).list();
    }

    /**
     * Company ids of active clients whose identification numbers contain documento.
     */
    @Override
    public List<Integer> getIdsEmpresaByDocumento(final String documento) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select c.empresaId ");
        hql.append("from ClienteDetalhe c ");
        hql.append("where (c.numIdentificaUno like :documento ");
        hql.append("  or c.numIdentificaDos like:documento) ");
        hql.append("and c.activo is true ");

        return this.getSession().createQuery(hql.toString()).setString("documento", like(documento))
            .list();
    }

    /**
     * Guava function for Lists.transform; as an inner class it calls the enclosing DAO's
     * buscarPorId to load each id.
     */
    private final class ClienteTransformer implements Function<Integer, ClienteDetalhe> {

        @Override
        public ClienteDetalhe apply(final Integer id) {
            return ClienteDetalheHibernateDAO.this.buscarPorId(id);
        }
    }
}
