/*
 * Reads LinhaInativa rows through the inherited Hibernate DAO base, adding two queries that share
 * one filter: the given tipo, with the current moment inside the row's dataInicio to dataFim
 * window. buscarPorTipo returns one page of those rows and countByTipo counts them all, so a pager
 * calls both with the same tipo.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.LinhaInativaDAO;
import br.com.lanbemex.viajemais.entidades.LinhaInativa;

import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface LinhaInativaDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class LinhaInativaHibernateDAO extends GenericHibernateDAO<LinhaInativa, Integer> implements LinhaInativaDAO {

	/**
	 * Spring injects the bean qualified as sessionFactory here, and it is handed to the inherited
	 * setSessionFactory before any query runs.
	 */
	@Autowired
	public LinhaInativaHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@SuppressWarnings("unchecked")
	public List<LinhaInativa> buscarPorTipo(LinhaInativa.Tipo tipo, int first, int max) {
		// BETWEEN is inclusive, so a row still counts as current at the exact instants of
		// dataInicio and dataFim; each method builds its own new Date() for :hoje.
		String hql = "select li "
				+ "from LinhaInativa li "
				+ "where li.tipo = :tipo "
				+ "  and :hoje between li.dataInicio and li.dataFim ";
		// setFirstResult is zero-based: first=20, max=10 returns the 21st to 30th matching rows.
		return getSession().createQuery(hql)
				.setParameter("tipo", tipo)
				.setParameter("hoje", new Date())
				.setFirstResult(first).setMaxResults(max).list();
	}

	public Long countByTipo(LinhaInativa.Tipo tipo) {
		String hql = "select count(li) "
				+ "from LinhaInativa li "
				+ "where li.tipo = :tipo "
				+ "  and :hoje between li.dataInicio and li.dataFim ";
		// count(li) comes back as a Long and is 0, not null, when nothing matches.
		return (Long) getSession().createQuery(hql)
				.setParameter("tipo", tipo)
				.setParameter("hoje", new Date())
				.uniqueResult();
	}

}
