/*
 * Reads a single Parametro by its chave with HQL, and inherits the generic CRUD operations.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ParametroDAO;
import br.com.lanbemex.viajemais.entidades.Parametro;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ParametroHibernateDAO extends GenericHibernateDAO<Parametro, Integer> implements ParametroDAO {

	/**
	 * The sessionFactory bean is injected and handed to the inherited setter.
	 */
	@Autowired
	public ParametroHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	public Parametro buscarPorChave(String chave) {
		String hql = "select p "
				+ "from Parametro p "
				+ "where p.chave = :chave ";
		// Returns null for an unknown chave and throws NonUniqueResultException when the same
		// chave is stored twice.
		return (Parametro) getSession().createQuery(hql)
				.setString("chave", chave)
				.uniqueResult();
	}

}
