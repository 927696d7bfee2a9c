/*
 * Pages through and counts active ResgateTrechoExcecao records. The filtered variants reach the
 * description through each exception's resgateTrecho and its tipoBonus. Every count method repeats
 * the conditions of its paged list, so a page and its total are drawn from the same rows.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ResgateTrechoExcecaoDAO;
import br.com.lanbemex.viajemais.entidades.ResgateTrechoExcecao;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ResgateTrechoExcecaoHibernateDAO extends GenericHibernateDAO<ResgateTrechoExcecao, Integer>
		implements ResgateTrechoExcecaoDAO {

	/**
	 * Constructor injection of the "sessionFactory" bean, handed to the base DAO.
	 */
	@Autowired
	public ResgateTrechoExcecaoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ResgateTrechoExcecao> buscar(int first, int max) {
		// The bare ativo resolves to re, the query's only entity.
		final String hql = new StringBuilder()
				.append("select re ")
				.append("from ResgateTrechoExcecao re ")
				.append("where ativo = true ").toString();

		return getSession().createQuery(hql).setFirstResult(first).setMaxResults(max).list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ResgateTrechoExcecao> buscarPorDescricao(String descricao, int first, int max) {
		// Only re.ativo is filtered; the joined resgateTrecho's own flag is not checked. Inner
		// joins remove exceptions lacking a resgateTrecho or tipoBonus.
		final String hql = new StringBuilder()
				.append("select re ")
				.append("from ResgateTrechoExcecao re ")
				.append("  join re.resgateTrecho r ")
				.append("  join r.tipoBonus b ")
				.append("where re.ativo = true ")
				.append("  and b.descricao = :descricao ").toString();

		return getSession().createQuery(hql).setString("descricao", descricao)
				.setFirstResult(first).setMaxResults(max).list();
	}

	@Override
	public Long buscarQuantidade() {
		final String hql = new StringBuilder()
				.append("select count(re) ")
				.append("from ResgateTrechoExcecao re ")
				.append("where ativo = true ").toString();

		// Same condition as buscar, returned as a Long by the HQL count.
		return (Long) getSession().createQuery(hql).uniqueResult();
	}

	@Override
	public Long buscarQuantidadePorDescricao(String descricao) {
		final String hql = new StringBuilder()
				.append("select count(re) ")
				.append("from ResgateTrechoExcecao re ")
				.append("  join re.resgateTrecho r ")
				.append("  join r.tipoBonus b ")
				.append("where re.ativo = true ")
				.append("  and b.descricao = :descricao ").toString();

		// Counts the rows buscarPorDescricao pages through, using the same two joins and filters.
		return (Long) getSession().createQuery(hql).setString("descricao", descricao).uniqueResult();
	}
}
