/*
 * Queries PontuacaoNOP records through Hibernate. One lookup finds the single active record for a
 * line, reached through its active nucleoOperacional and valid today. The others page through
 * active records, optionally restricted to an exact tipoBonus description, and count them. The two
 * count methods use the same conditions as their paged lists, so a caller can pair a page with its
 * total.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.PontuacaoNOPDAO;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.PontuacaoNOP;

import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class PontuacaoNOPHibernateDAO extends GenericHibernateDAO<PontuacaoNOP, Integer> implements PontuacaoNOPDAO {

	/**
	 * Constructor injection of the "sessionFactory" bean, passed to the base DAO before any query
	 * runs.
	 */
	@Autowired
	public PontuacaoNOPHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * uniqueResult gives null when no record matches and throws when more than one does, so at
	 * most one active PontuacaoNOP may cover a line on a given day.
	 */
	@Override
	public PontuacaoNOP buscaPorLinha(Linha linha) {
		final String hql = new StringBuilder()
				.append("select pn ")
				.append("from PontuacaoNOP pn ")
				.append("  join pn.nucleoOperacional no ")
				.append("  join no.linhas l ")
				.append("where pn.ativo is true ")
				.append("  and no.ativo is true ")
				.append("  and l = :linha ")
				.append("  and :hoje between pn.dataInicio and pn.dataFim ").toString();

		// The current date is bound as a date-only value and must lie within the record's
		// inclusive validity window.
		return (PontuacaoNOP) getSession().createQuery(hql).setParameter("linha", linha).setDate("hoje", new Date())
				.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PontuacaoNOP> buscar(int first, int max) {
		final String hql = new StringBuilder()
				.append("select p ")
				.append("from PontuacaoNOP p ")
				.append("where p.ativo = true ").toString();

		// No order by is given, so which active records fall on each page follows the database's
		// row order.
		return getSession().createQuery(hql).setFirstResult(first).setMaxResults(max).list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PontuacaoNOP> buscarPorDescricao(String descricao, int first, int max) {
		// The inner join on tipoBonus leaves out records without a bonus type, and the description
		// must match exactly.
		final String hql = new StringBuilder()
				.append("select p ")
				.append("from PontuacaoNOP p ")
				.append("  join p.tipoBonus b ")
				.append("where p.ativo = true ")
				.append("  and b.descricao = :descricao ").toString();

		return getSession().createQuery(hql).setString("descricao", descricao)
				.setFirstResult(first).setMaxResults(max).list();
	}

	@Override
	public Long buscarQuantidade() {
		final String hql = new StringBuilder()
				.append("select count(p) ")
				.append("from PontuacaoNOP p ")
				.append("where p.ativo = true ").toString();

		// An HQL count yields a Long, which the cast depends on.
		return (Long) getSession().createQuery(hql).uniqueResult();
	}

	@Override
	public Long buscarQuantidadePorDescricao(String descricao) {
		final String hql = new StringBuilder()
				.append("select count(p) ")
				.append("from PontuacaoNOP p ")
				.append("  join p.tipoBonus b ")
				.append("where p.ativo = true ")
				.append("  and b.descricao = :descricao ").toString();

		// Counts the same rows that buscarPorDescricao pages through.
		return (Long) getSession().createQuery(hql).setString("descricao", descricao).uniqueResult();
	}
}
