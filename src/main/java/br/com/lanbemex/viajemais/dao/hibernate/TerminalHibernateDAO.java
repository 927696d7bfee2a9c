/*
 * Gives Terminal persistence only through the operations inherited from GenericHibernateDAO, wired
 * to the factory qualified "sessionFactory".
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.TerminalDAO;
import br.com.lanbemex.viajemais.entidades.Terminal;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class TerminalHibernateDAO extends GenericHibernateDAO<Terminal, Integer> implements TerminalDAO{

	@Autowired
	public TerminalHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

}
