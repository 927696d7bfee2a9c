/*
 * Reads its settings entity in two ways: as a single record taken from the whole table, or as the
 * record for one empresaSigla. The whole-table read never fails on duplicates because it falls
 * back to the first row.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ParametrosPaypalDAO;
import br.com.lanbemex.viajemais.entidades.ParametrosPaypal;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface ParametrosPaypalDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class ParametrosPaypalHibernateDAO extends GenericHibernateDAO<ParametrosPaypal, Integer>
		implements ParametrosPaypalDAO {

	/**
	 * The sessionFactory bean is injected and handed to the inherited setter.
	 */
	@Autowired
	public ParametrosPaypalHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/* (non-Javadoc)
	 * @see br.com.lanbemex.viajemais.dao.ParametrosPaypalDAO#buscarParametrosPaypal()
	 */
	public ParametrosPaypal buscarParametrosPaypal() {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// With no restriction, every row matches; if there are two or more, the first listed row
		// wins. Otherwise uniqueResult returns the single row, or null for an empty table.
		if (c.list().size() > 1) {
			return (ParametrosPaypal) c.list().get(0);
		}

		return (ParametrosPaypal) c.uniqueResult();
	}

	public ParametrosPaypal buscarParametrosPaypalPorEmpresa(String empresaSigla) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("empresaSigla", empresaSigla));
		// Exact match on empresaSigla; there is no first-row fallback here, so duplicate siglas
		// make uniqueResult throw.
		return (ParametrosPaypal) c.uniqueResult();
	}

}
