/*
 * Gives its payment entity the persistence operations inherited from the generic Hibernate DAO. It
 * adds no queries of its own; only the session factory is wired in, through the constructor.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.PagamentoBraspagDAO;
import br.com.lanbemex.viajemais.entidades.PagamentoBraspag;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface PagamentoBraspagDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class PagamentoBraspagHibernateDAO extends GenericHibernateDAO<PagamentoBraspag, Integer> implements
		PagamentoBraspagDAO {

	/**
	 * The sessionFactory bean is injected and passed to the inherited setter.
	 */
	@Autowired
	public PagamentoBraspagHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}
	
}
