/*
 * Provides data access for HistoricoCategoriaCliente entities keyed by Integer id and adds no
 * queries of its own; every operation comes from the inherited CRUD and criteria helpers.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.HistoricoCategoriaClienteDAO;
import br.com.lanbemex.viajemais.entidades.HistoricoCategoriaCliente;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class HistoricoCategoriaClienteHibernateDAO extends GenericHibernateDAO<HistoricoCategoriaCliente, Integer> implements
		HistoricoCategoriaClienteDAO {

	@Autowired
	public HistoricoCategoriaClienteHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}
}
