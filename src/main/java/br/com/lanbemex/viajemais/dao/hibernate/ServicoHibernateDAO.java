/*
 * Finds Servico rows whose linha or classe is one of the caller's list elements, using a Criteria
 * built on the persistent class from GenericHibernateDAO. Both lookups return all matches, unpaged
 * and unordered.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ServicoDAO;
import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Servico;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ServicoHibernateDAO extends GenericHibernateDAO<Servico, Integer> implements ServicoDAO {

	@Autowired
	public ServicoHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public List<Servico> procuraPorLinhas(List<Linha> linhas) {
		// Restrictions.in becomes an IN clause, so a Servico matches when its linha equals any
		// element of linhas.
		return getSession()
				.createCriteria(getPersistentClass())
				.add(Restrictions.in("linha", linhas))
				.list();
	}

	@Override
	public List<Servico> procuraPorClasse(List<Classe> classes) {
		return getSession()
				.createCriteria(getPersistentClass())
				.add(Restrictions.in("classe", classes))
				.list();
	}

}
