/*
 * Pages through TipoBonus records, either all of them or those whose descricao contains a search
 * term. Listings are sorted by descricao. Each listing has a count partner with the same filter,
 * so count goes with buscar and countByDescricao with buscarPorDescricao when sizing a pager.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.TipoBonusDAO;
import br.com.lanbemex.viajemais.entidades.TipoBonus;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class TipoBonusHibernateDAO extends GenericHibernateDAO<TipoBonus, Integer> implements TipoBonusDAO {

	@Autowired
	public TipoBonusHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public List<TipoBonus> buscar(int first, int max) {
		final String hql = new StringBuilder()
				.append("select t ")
				.append("from TipoBonus t ")
				.append("order by t.descricao ").toString();
		return getSession()
				.createQuery(hql)
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@Override
	public List<TipoBonus> buscarPorDescricao(String descricao, int first, int max) {
		final String hql = new StringBuilder()
				.append("select t ")
				.append("from TipoBonus t ")
				.append("where t.descricao like :descricao ")
				.append("order by t.descricao ").toString();
		return getSession()
				.createQuery(hql)
				.setString("descricao", like(descricao))
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@Override
	public Long count() {
		final String hql = new StringBuilder()
				.append("select count(t) ")
				.append("from TipoBonus t ").toString();
		return (Long) getSession()
				.createQuery(hql).uniqueResult();
	}

	@Override
	public Long countByDescricao(String descricao) {
		final String hql = new StringBuilder()
				.append("select count(t) ")
				.append("from TipoBonus t ")
				.append("where t.descricao like :descricao ").toString();
		return (Long) getSession()
				.createQuery(hql)
				.setString("descricao", like(descricao))
				.uniqueResult();
	}

	/**
	 * Builds a contains pattern: "Vip" becomes "%Vip%".
	 */
	private String like(String value) {
		return "%" + value + "%";
	}
	
}
