/*
 * Looks up client categories and decides whether a client moves up or down a category from the
 * outcome of their latest reservations. Listing and counting methods page and filter by a
 * substring of the description, and the initial category comes from a configuration parameter with
 * a fixed fallback. Promotion and demotion share one native SQL query that returns the
 * cancellation-reason codes of the client's most recent trips, capped at the count set on the
 * client's current category, and then test those codes with two small predicates.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.CategoriaClienteDAO;
import br.com.lanbemex.viajemais.dao.ParametroDAO;
import br.com.lanbemex.viajemais.entidades.CategoriaCliente;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;
import br.com.lanbemex.viajemais.entidades.Parametro;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hibernate.SessionFactory;
import org.hibernate.type.IntegerType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class CategoriaClienteHibernateDAO extends GenericHibernateDAO<CategoriaCliente, Integer> implements CategoriaClienteDAO {

    private static final String PARAMETRO_CATEGORIA_INICIAL = "categoria_inicial";

	private static final String DESCRICAO_CATEGORIA_INICIAL = "PRATA";

	@Autowired
    private ParametroDAO parametrosDAO;

	@Autowired
	public CategoriaClienteHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public CategoriaCliente buscaCategoriaInicial() {
		// When the parameter row is absent, the category named by DESCRICAO_CATEGORIA_INICIAL is
		// used instead.
		Parametro categoria = parametrosDAO.buscarPorChave(PARAMETRO_CATEGORIA_INICIAL);
		return buscarPorDescricao(Objects.isNull(categoria) ? DESCRICAO_CATEGORIA_INICIAL : categoria.getValor());
	}

	@Override
	public CategoriaCliente buscarPorDescricao(String descricao) {
		String hql = new StringBuilder()
			.append("select c ")
			.append("from CategoriaCliente c ")
			.append("where c.descricao like :descricao ")
			.toString();
		return (CategoriaCliente) getSession()
			.createQuery(hql)
			.setString("descricao", descricao)
			.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CategoriaCliente> buscar(int first, int max) {
		String hql = new StringBuilder()
				.append("select c ")
				.append("from CategoriaCliente c ")
				.append("order by c.descricao ")
				.toString();
		return getSession()
				.createQuery(hql)
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<CategoriaCliente> buscarPorDescricao(String descricao, int first, int max) {
		String hql = new StringBuilder()
				.append("select c ")
				.append("from CategoriaCliente c ")
				.append("where c.descricao like :descricao ")
				.append("order by c.descricao ")
				.toString();
		return getSession()
				.createQuery(hql)
				.setString("descricao", like(descricao))
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@Override
	public Long count() {
		String hql = new StringBuilder()
				.append("select count(c) ")
				.append("from CategoriaCliente c ")
				.toString();
		return (Long) getSession()
				.createQuery(hql)
				.uniqueResult();
	}

	@Override
	public Long countByDescricao(String descricao) {
		String hql = new StringBuilder()
				.append("select count(c) ")
				.append("from CategoriaCliente c ")
				.append("where c.descricao like :descricao ")
				.toString();
		return (Long) getSession()
				.createQuery(hql)
				.setString("descricao", like(descricao))
				.uniqueResult();
	}

	@Override
	public Boolean calculaSePromove(ClienteDetalhe cliente, EmpresaTotalBus empresa, Date data) {
		List<Integer> motivos = findStatusUltimasReservas(cliente, empresa, data);
		Integer quantidade = cliente.getCategoria().getQtdReservasNaoEfetivadas();

		return motivos.size() == quantidade && Iterables.all(motivos, new ReservaEfetuada());
	}

	@Override
	public Boolean calculaSeRebaixa(final ClienteDetalhe cliente, final EmpresaTotalBus empresa, final Date data) {
		List<Integer> motivos = findStatusUltimasReservas(cliente, empresa, data);
		Integer quantidade = cliente.getCategoria().getQtdReservasNaoEfetivadas();

		return motivos.size() == quantidade && Iterables.any(motivos, new ReservaCancelada());
	}

	// Client is matched to the ticket by fidelity number, by document (11 digits) or by client id
	@SuppressWarnings("unchecked")
	private List<Integer> findStatusUltimasReservas(ClienteDetalhe cliente, EmpresaTotalBus empresa, Date data) {
		// The fidelity number matches as a suffix of numidentificados through the leading %, and
		// the document matches only at exactly 11 characters. Otherwise the CASE yields the
		// literal '!NOMATCH!', so the join rests on the client id comparison. The inner joins to
		// cliente_fidelidad, tarjeta_fidelidad and punto_venta drop tickets that lack those rows,
		// even though none of their columns is selected.
		String sql = new StringBuilder()
				.append("select ")
				.append("  b.motivocancelacion_id as motivo ")
				.append("from boleto b ")
				.append("  join cliente c ")
				.append("    on c.numidentificados like ")
				.append("      case ")
				.append("        when b.numfidelidad is not null ")
				.append("          then concat('%', b.numfidelidad) ")
				.append("        when b.descnumdoc2 is not null and length(b.descnumdoc2) = 11 ")
				.append("          then b.descnumdoc2 ")
				.append("        else '!NOMATCH!' ")
				.append("      end ")
				.append("      or c.cliente_id = b.cliente_id ")
				.append("  join cliente_fidelidad cf ")
				.append("    on cf.cliente_id = c.cliente_id ")
				.append("      and cf.empresa_id = b.empresacorrida_id ")
				.append("  join tarjeta_fidelidad tf ")
				.append("    on tf.tarjetafidelidad_id = cf.tarjetafidelidad_id ")
				.append("  join punto_venta pv ")
				.append("    on pv.puntoventa_id = b.puntoventa_id ")
				.append("where c.cliente_id           = :cliente ")
				.append("  and b.empresacorrida_id    = :empresa ")
				.append("  and b.motivocancelacion_id is not null ")
				.append("  and b.corrida_id           is not null ")
				.append("  and b.tipoventa_id         in (15, 16) ")
				.append("  and b.fechorviaje          <= :hoje ")
				.append("order by b.fechorviaje desc ")
				.toString();
		// setMaxResults keeps only the N newest codes. The predicates rely on the SQL excluding
		// null reasons, because unboxing a null Integer for == would throw.
		Integer quantidade = cliente.getCategoria().getQtdReservasNaoEfetivadas();

		return getSession()
				.createSQLQuery(sql)
				.addScalar("motivo", IntegerType.INSTANCE)
				.setMaxResults(quantidade)
				.setInteger("cliente", cliente.getClienteId())
				.setInteger("empresa", empresa.getEmpresaId())
				.setTimestamp("hoje", data)
				.list();
	}

	/**
	 * Wraps the text for a contains match: ab becomes %ab%.
	 */
	private String like(String value) {
		return "%" + value + "%";
	}

	private final class ReservaEfetuada implements Predicate<Integer> {
		@Override
		public boolean apply(Integer motivo) {
			return motivo == 9;
		}
    }

	private final class ReservaCancelada implements Predicate<Integer> {
		@Override
		public boolean apply(Integer motivo) {
			return motivo == 11 || motivo == 12;
		}
	}
}
