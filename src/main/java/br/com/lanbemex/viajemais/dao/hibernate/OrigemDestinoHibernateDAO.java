/*
 * Looks up OrigemDestino records, matched by origin and destination Localidade and, in some
 * methods, by grupo, with Hibernate Criteria. Every query here keeps only rows whose status is
 * TRUE. Callers can test whether a pair exists, fetch the single record for a grupo, list a pair
 * across all grupos, or list destinations from an origin id sorted by city.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.OrigemDestinoDAO;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.OrigemDestino;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface OrigemDestinoDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class OrigemDestinoHibernateDAO extends GenericHibernateDAO<OrigemDestino, Integer> implements OrigemDestinoDAO {

	/**
	 * The sessionFactory bean is injected and handed to the inherited setter.
	 */
	@Autowired
	public OrigemDestinoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	public Boolean existeOrigemDestino(String grupo, Localidade cidadeOrigem, Localidade cidadeDestino) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("grupo", grupo));
		c.add(Restrictions.eq("localidadeOrigem", cidadeOrigem));
		c.add(Restrictions.eq("localidadeDestino", cidadeDestino));
		c.add(Restrictions.eq("status", Boolean.TRUE));

		// It loads every matching row and reports whether the list is non-empty. grupo is matched
		// exactly as given.
		return !c.list().isEmpty();
	}

	public OrigemDestino buscarOrigemDestino(String grupo, Localidade localidadeOrigem, Localidade localidadeDestino) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// Unlike existeOrigemDestino, it replaces the grupo value "1001" with "MILEU" before
		// matching, and passes any other value through unchanged. Because equals is called on
		// grupo, a null grupo throws NullPointerException.
		c.add(Restrictions.eq("grupo", grupo.equals("1001") ? "MILEU" : grupo));
		c.add(Restrictions.eq("localidadeOrigem", localidadeOrigem));
		c.add(Restrictions.eq("localidadeDestino", localidadeDestino));
		c.add(Restrictions.eq("status", Boolean.TRUE));

		// Returns null when nothing matches and throws NonUniqueResultException when more than one
		// active row fits.
		return (OrigemDestino) c.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	public List<OrigemDestino> buscarOrigemDestino(Localidade origem, Localidade destino) {
		// No grupo filter is applied here, so one active record per grupo for the pair can come
		// back.
		Criteria c = getSession().createCriteria(getPersistentClass());
		c.add(Restrictions.eq("localidadeOrigem", origem));
		c.add(Restrictions.eq("localidadeDestino", destino));
		c.add(Restrictions.eq("status", Boolean.TRUE));
		return c.list();
	}

	@SuppressWarnings("unchecked")
	public List<OrigemDestino> buscarDestinosPorOrigem(String origem) {
		// createAlias joins localidadeDestino as "des" (an inner join by default) so that the
		// results can be ordered by the destination's cidade.
		Criteria c = getSession().createCriteria(getPersistentClass())
				.createAlias("localidadeDestino", "des");
		// The origin id arrives as a String and is parsed with Integer.valueOf; a non-numeric
		// value throws NumberFormatException before any query runs.
		c.add(Restrictions.eq("localidadeOrigem.localidadeId", Integer.valueOf(origem)));
		c.add(Restrictions.eq("status", Boolean.TRUE));
		c.addOrder(Order.asc("des.cidade"));
		return c.list();
	}

}
