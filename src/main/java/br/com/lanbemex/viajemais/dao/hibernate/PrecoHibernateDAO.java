/*
 * Gives Preco the generic Hibernate DAO operations of its base class, adding no queries of its
 * own.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.PrecoDAO;
import br.com.lanbemex.viajemais.entidades.Preco;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class PrecoHibernateDAO extends GenericHibernateDAO<Preco, Integer> implements PrecoDAO {
	
	/**
	 * Constructor injection of the "sessionFactory" bean, handed to the base DAO.
	 */
	@Autowired
	public PrecoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}
}
