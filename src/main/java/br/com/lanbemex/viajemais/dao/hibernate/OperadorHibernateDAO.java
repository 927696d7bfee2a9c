/*
 * Gives Operador entities the CRUD operations inherited from the generic Hibernate DAO, with no
 * extra queries. Only the injected session factory is wired here.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.OperadorDAO;
import br.com.lanbemex.viajemais.entidades.Operador;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface OperadorDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class OperadorHibernateDAO extends GenericHibernateDAO<Operador, Integer> implements OperadorDAO {

	/**
	 * The bean qualified as sessionFactory is injected and passed to the inherited setter.
	 */
	@Autowired
	public OperadorHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

}
