/*
 * Reads and updates PontoDetalhe point entries and their related debit records. The operations are
 * a customer's statement of entries, points summed per origin and destination for a period, a bulk
 * debit of all of a customer's points in one company, and two period totals. The credit total
 * comes from PontoDetalhe through HQL and the debit total from the FD_DEBITO_PONTO table through
 * native SQL. Each method builds its query text, runs it on the session held by the
 * GenericHibernateDAO base, and turns the rows into beans or an int.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.PontoDetalheDAO;
import br.com.lanbemex.viajemais.dto.BonificacaoTrechoBean;
import br.com.lanbemex.viajemais.dto.ExtratoPontuacaoBean;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.PontoDetalhe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.type.BigDecimalType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class PontoDetalheHibernateDAO extends GenericHibernateDAO<PontoDetalhe, Integer> implements PontoDetalheDAO {

	/**
	 * Used only by the three methods that wrap their query in try/catch, to log a failure before
	 * rethrowing it.
	 */
	private final Logger logger = LoggerFactory.getLogger(PontoDetalheHibernateDAO.class);

	/**
	 * Spring injects the bean named "sessionFactory" here and hands it to the base DAO, which the
	 * query methods rely on through getSession().
	 */
	@Autowired
	public PontoDetalheHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * Returns one row per point entry of the customer whose numIdentificaUno equals cpf, ordered
	 * by validade. The rows can be limited to one company.
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public List<ExtratoPontuacaoBean> findExtratoPorCpf(final String cpf, final Integer idEmpresa) {
		// A null idEmpresa adds no company condition, so entries from every company for that cpf
		// are returned.
		final boolean hasEmpresaId = idEmpresa != null;

		// The trip, origin and destination are outer-joined so an entry without a trip still
		// survives the joins with nulls in those columns; the customer join is inner, so an entry
		// needs a customer.
		StringBuilder stringBuilder = new StringBuilder()
		.append("select ")
				.append("  c.numIdentificaUno as codCliente, ")
				.append("  c.nombcliente      as nomeCliente, ")
				.append("  v.dataViagem       as dataViagem, ")
				.append("  v.numServico       as codServico, ")
				.append("  v.numBilhete       as numBilhete, ")
				.append("  o.id               as icodOrigem, ")
				.append("  o.cidade           as descOrigem, ")
				.append("  d.id               as icodDestino, ")
				.append("  d.cidade           as descDestino, ")
				.append("  p.qtdInicialPontos as bonus, ")
				.append("  p.tipo             as tipo ")
				.append("from PontoDetalhe p ")
				.append("  left join p.viagem v ")
				.append("  left join v.origem o ")
				.append("  left join v.destino d ")
				.append("  join p.cliente c ")
				.append("where c.numIdentificaUno = :cpf ")
				.append("  and (v.status in ('PONTUADA', 'RESGATADA') or ")
				.append("p.tipo != null) ");

		if (hasEmpresaId) {
			// Both the entry and its customer must belong to the requested company.
			stringBuilder.append(" and (p.empresaId = :idEmpresa and c.empresaId = :idEmpresa) ");
		}

		stringBuilder.append("order by p.validade ");

		String hql = stringBuilder.toString();

		if (hasEmpresaId) {
			// The company id is written into the query text instead of being bound, so only "cpf"
			// is left as a parameter; for idEmpresa 7 the clause reads "p.empresaId = 7 and
			// c.empresaId = 7".
			hql = hql.replace(":idEmpresa", idEmpresa.toString());
		}

		// With several select items and no transformer, each row is an Object[] in select-list
		// order, and that order is what the bean constructor receives, so reordering columns
		// changes the positions it reads.
		final List<Object[]> result = getSession().createQuery(hql).setString("cpf", cpf).list();
		final List<ExtratoPontuacaoBean> list = new ArrayList<>();

		result.forEach(e -> list.add(new ExtratoPontuacaoBean(e)));
		return list;
	}

	/**
	 * Sums points per origin and destination pair for trips whose date lies in the inclusive range
	 * from inicio to fim. The result is sorted by origin city and then destination city.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BonificacaoTrechoBean> findBonificacaoPorPeriodo(Date inicio, Date fim) {
		final String hql = new StringBuilder()
				.append("select ")
				.append("  o.id          as icodOrigem, ")
				.append("  o.cidade      as origem, ")
				.append("  d.id          as icodDestino, ")
				.append("  d.cidade      as destino, ")
				.append("  sum(p.pontos) as pontuacao ")
				.append("from PontoDetalhe p ")
				.append("  join p.viagem v ")
				.append("  join v.origem o ")
				.append("  join v.destino d ")
				.append("where v.dataViagem between :inicio and :fim ")
				.append("group by o.id, o.cidade, d.id, d.cidade ")
				.append("order by o.cidade, o.id, d.cidade, d.id ")
				.toString();

		// The transformer calls the BonificacaoTrechoBean setter matching each column alias, so
		// every alias must match a bean property. Both bounds are bound as date-only values.
		final List<BonificacaoTrechoBean> list = getSession().createQuery(hql).setDate("inicio", inicio)
				.setDate("fim", fim).setResultTransformer(new AliasToBeanResultTransformer(BonificacaoTrechoBean.class))
				.list();

		// The query does not select the period, so the bounds are copied onto every bean here.
		for (BonificacaoTrechoBean bonificacao : list) {
			bonificacao.setDataInicio(inicio);
			bonificacao.setDataFim(fim);
		}
		return list;
	}

	/**
	 * Sets pontos to zero and marks pontoUtilizado on every entry of the customer within the
	 * customer's company. It leaves qtdInicialPontos unchanged, and that is the column the
	 * statement and the credit total read.
	 */
	@Override
	public void debitarTodosPontos(ClienteDetalhe cliente) {
		final int pontoUtilizado = 1;
		final String hql = new StringBuilder()
				.append("update PontoDetalhe pd ")
				.append("set pd.pontos = :totalPontos, pd.pontoUtilizado = :pontoUtilizado ")
				.append("WHERE  pd.cliente.clienteId = :clienteId AND pd.empresaId = :empresaId ").toString();

		try {
			// A bulk HQL update runs straight in the database and returns only a row count;
			// PontoDetalhe objects already loaded in this session keep their old values.
			getSession().createQuery(hql).setParameter("totalPontos", BigDecimal.ZERO)
					.setParameter("pontoUtilizado", pontoUtilizado)
					.setParameter("clienteId", cliente.getClienteId()).setParameter("empresaId", cliente.getEmpresaId()).executeUpdate();
		} catch (Exception e) {
			// The exception is logged and rethrown unchanged, so the caller still sees the failure
			// and the Spring transaction can roll back.
			logger.error("Erro ao realizar o debito de pontos do cliente ", e);
			throw e;
		}
	}

	/**
	 * Sums qtdInicialPontos of the customer's AUTOMATICO, MANUAL and CADASTRO entries in one
	 * company created within the inclusive date range. intValue drops any fraction, and a value
	 * beyond the int range keeps only its low 32 bits.
	 */
	@Override
	public int buscarSaldoDeEntradaDePontos(final int idCliente, final int idEmpresa, final String dataInicio, final String dataFim) {
		final StringBuilder hql = new StringBuilder();

		hql.append("SELECT SUM(pd.qtdInicialPontos) FROM PontoDetalhe pd ");
		hql.append("WHERE pd.tipo IN ('AUTOMATICO','MANUAL','CADASTRO') AND ");
		hql.append("pd.cliente.clienteId = :clienteId AND pd.empresaId = :empresaId AND ");
		// Both date strings must match the year-month-day pattern given to TO_DATE, otherwise the
		// database rejects the query.
		hql.append("pd.dataCriacao between TO_DATE(:dataInicio, 'YYYY-MM-DD') AND TO_DATE(:dataFim, 'YYYY-MM-DD') ");

		try {
			final BigDecimal result = (BigDecimal) getSession().createQuery(hql.toString())
					.setParameter("clienteId", idCliente).setParameter("empresaId", idEmpresa)
					.setParameter("dataInicio", dataInicio).setParameter("dataFim", dataFim)
					.uniqueResult();

			// SUM over no rows yields null
			return result == null ? 0 : result.intValue();
		} catch (Exception e) {
			logger.error("Erro ao buscar saldo de entrada de pontos.", e);
			throw e;
		}

	}

	/**
	 * Sums the debited quantities of the customer in one company within the inclusive
	 * creation-date range, read from the FD_DEBITO_PONTO table by native SQL.
	 */
	@Override
	public int buscarSaldoDeSaidaDePontos(final int idCliente, final int idEmpresa, final String dataInicio, final String dataFim) {
		final StringBuilder sql = new StringBuilder();

		// NVL counts a null quantity as zero, so one null row does not make the whole sum null.
		sql.append("SELECT SUM(NVL(fdp.QTDPONTOS,0)) AS QUANTIDADE FROM FD_DEBITO_PONTO fdp ");
		sql.append("WHERE fdp.CLIENTE_ID = :clienteId ");
		sql.append("AND fdp.EMPRESA_ID = :empresaId ");
		sql.append("AND fdp.DATACRIACAO BETWEEN TO_DATE(:dataInicio, 'YYYY-MM-DD') AND TO_DATE(:dataFim, 'YYYY-MM-DD') ");

		try {
			// addScalar fixes the QUANTIDADE column to BigDecimal, which is what the cast below
			// relies on.
			final BigDecimal result = (BigDecimal) getSession().createSQLQuery(sql.toString())
					.addScalar("QUANTIDADE", BigDecimalType.INSTANCE).setParameter("clienteId", idCliente)
					.setParameter("empresaId", idEmpresa).setParameter("dataInicio", dataInicio)
					.setParameter("dataFim", dataFim)
					.uniqueResult();

			// SUM over no rows yields null
			return result == null ? 0 : result.intValue();
		} catch (Exception e) {
			logger.error("Erro ao buscar saldo de saide de pontos.", e);
			throw e;
		}
	}

}
