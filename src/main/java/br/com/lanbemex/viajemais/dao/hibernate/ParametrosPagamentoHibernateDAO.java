/*
 * Gives ParametrosPagamento entities the CRUD operations inherited from the generic Hibernate DAO,
 * with no queries of its own. Only the session factory is wired in.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ParametrosPagamentoDAO;
import br.com.lanbemex.viajemais.entidades.ParametrosPagamento;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ParametrosPagamentoHibernateDAO extends GenericHibernateDAO<ParametrosPagamento, Integer> implements
		ParametrosPagamentoDAO {

	/**
	 * The sessionFactory bean is injected and passed to the inherited setter.
	 */
	@Autowired
	public ParametrosPagamentoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

}
