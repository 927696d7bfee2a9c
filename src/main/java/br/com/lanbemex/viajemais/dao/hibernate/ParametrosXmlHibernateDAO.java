/*
 * Reads its settings entity as a single record: the table is read without a filter, and the code
 * falls back to the first row when more than one exists.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ParametrosXmlDAO;
import br.com.lanbemex.viajemais.entidades.ParametrosXml;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface ParametrosXmlDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class ParametrosXmlHibernateDAO extends GenericHibernateDAO<ParametrosXml, Integer>
		implements ParametrosXmlDAO {

	/**
	 * The sessionFactory bean is injected and passed to the inherited setter.
	 */
	@Autowired
	public ParametrosXmlHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/* (non-Javadoc)
	 * @see br.com.lanbemex.viajemais.dao.ParametrosXmlDAO#buscarParametros()
	 */
	public ParametrosXml buscarParametros() {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// Two or more rows return the first one listed; one row is returned as is; an empty table
		// yields null from uniqueResult.
		if (c.list().size() > 1) {
			return (ParametrosXml) c.list().get(0);
		}

		return (ParametrosXml) c.uniqueResult();
	}

}
