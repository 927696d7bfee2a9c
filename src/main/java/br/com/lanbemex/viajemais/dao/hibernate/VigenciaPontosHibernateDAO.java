/*
 * Repository for VigenciaPontos entities that adds no queries: all data access comes from
 * GenericHibernateDAO, using the session factory set in the constructor, and each public method
 * runs in a Spring transaction.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.VigenciaPontosDAO;
import br.com.lanbemex.viajemais.entidades.VigenciaPontos;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class VigenciaPontosHibernateDAO extends GenericHibernateDAO<VigenciaPontos, Integer> 
	implements VigenciaPontosDAO {
	
	@Autowired
	public VigenciaPontosHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

}
