/*
 * Gives ParametrosEmail entities the CRUD operations inherited from the generic Hibernate DAO,
 * with no extra queries; only the session factory is wired.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ParametrosEmailDAO;
import br.com.lanbemex.viajemais.entidades.ParametrosEmail;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ParametrosEmailHibernateDAO extends GenericHibernateDAO<ParametrosEmail, Integer> implements ParametrosEmailDAO {

	/**
	 * The bean qualified as sessionFactory is injected and passed to the inherited setter.
	 */
	@Autowired
	public ParametrosEmailHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

}
