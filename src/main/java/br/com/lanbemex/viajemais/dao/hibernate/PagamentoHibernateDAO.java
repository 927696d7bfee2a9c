/*
 * Gives Pagamento entities the CRUD operations inherited from the generic Hibernate DAO, adding no
 * queries of its own. Its only job is to wire in the session factory.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.PagamentoDAO;
import br.com.lanbemex.viajemais.entidades.Pagamento;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface PagamentoDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class PagamentoHibernateDAO extends GenericHibernateDAO<Pagamento, Integer> implements PagamentoDAO {

	/**
	 * The bean qualified as sessionFactory is injected and passed to the inherited setter.
	 */
	@Autowired
	public PagamentoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}
	
}
