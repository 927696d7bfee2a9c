/*
 * Reads NucleoOperacional rows filtered on the ativo flag, on top of the inherited generic DAO.
 * There is a full list, a paged list and a count over the same filter, so a pager pairs
 * buscarAtivos(first, max) with buscarQuantidadeAtivos.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.NucleoOperacionalDAO;
import br.com.lanbemex.viajemais.entidades.NucleoOperacional;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface NucleoOperacionalDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class NucleoOperacionalHibernateDAO extends GenericHibernateDAO<NucleoOperacional, Integer> 
		implements NucleoOperacionalDAO {

	/**
	 * The sessionFactory bean is injected and handed to the inherited setter, which the HQL
	 * queries here depend on.
	 */
	@Autowired
	public NucleoOperacionalHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/* (non-Javadoc)
	 * @see br.com.lanbemex.viajemais.dao.NucleoOperacionalDAO#buscarAtivos()
	 */
	@SuppressWarnings("unchecked")
	public List<NucleoOperacional> buscarAtivos() {
		// Only rows whose ativo is true are returned; inactive and null-flag rows are left out.
		String hql = "select no "
				+ "from NucleoOperacional no "
				+ "where no.ativo is true ";
		return getSession().createQuery(hql).list();
	}
	
	/* (non-Javadoc)
	 * @see br.com.lanbemex.viajemais.dao.NucleoOperacionalDAO#buscarAtivos(int, int)
	 */
	@SuppressWarnings("unchecked")
	public List<NucleoOperacional> buscarAtivos(int first, int max) {
		String hql = "select no "
				+ "from NucleoOperacional no "
				+ "where no.ativo is true ";
		// first is a zero-based offset: first=0, max=15 returns the first 15 active rows. The
		// query has no ORDER BY.
		return getSession().createQuery(hql)
				.setFirstResult(first).setMaxResults(max).list();
	}
	
	
	/* (non-Javadoc)
	 * @see br.com.lanbemex.viajemais.dao.NucleoOperacionalDAO#buscarQuantidadeAtivos()
	 */
	public Long buscarQuantidadeAtivos() {
		String hql = "select count(no) "
				+ "from NucleoOperacional no "
				+ "where ativo is true ";
		// The count uses the same ativo filter as both list methods. It is returned as a Long, and
		// it is 0 when no row is active.
		return (Long) getSession().createQuery(hql).uniqueResult();
	}
}
