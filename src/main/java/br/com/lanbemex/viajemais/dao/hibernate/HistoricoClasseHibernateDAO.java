/*
 * Provides data access for HistoricoClasse entities keyed by Integer id, relying only on the
 * inherited CRUD and criteria helpers.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.HistoricoClasseDAO;
import br.com.lanbemex.viajemais.entidades.HistoricoClasse;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class HistoricoClasseHibernateDAO extends GenericHibernateDAO<HistoricoClasse, Integer> implements
		HistoricoClasseDAO {

	@Autowired
	public HistoricoClasseHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}
}
