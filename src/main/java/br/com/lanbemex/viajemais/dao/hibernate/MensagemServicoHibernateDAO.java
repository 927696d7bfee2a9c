/*
 * Finds the one active MensagemServico for an origin and destination, optionally narrowed by
 * servico, using a Hibernate Criteria. When several rows match, the first row of the list is
 * returned, so callers always get a single object or null.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.MensagemServicoDAO;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.MensagemServico;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface MensagemServicoDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class MensagemServicoHibernateDAO extends GenericHibernateDAO<MensagemServico, Integer> implements MensagemServicoDAO {

	/**
	 * The sessionFactory bean is injected and stored through the inherited setter before any
	 * Criteria is built.
	 */
	@Autowired
	public MensagemServicoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	public MensagemServico buscarMensagem(Localidade origem, Localidade destino, String servico) {
		Criteria c = getSession().createCriteria(getPersistentClass());
		// ativa is compared with the integer 1, not with a Boolean.
		c.add(Restrictions.eq("ativa", 1));
		c.add(Restrictions.eq("origem", origem));
		c.add(Restrictions.eq("destino", destino));

		// A null servico does not mean "any service": it matches only rows whose servico column is
		// NULL.
		if (servico != null) {
			c.add(Restrictions.eq("servico", servico));

		} else {
			c.add(Restrictions.isNull("servico"));
		}

		// With two or more matches, the first element of the list is returned. uniqueResult is
		// therefore reached only with zero or one match, and it returns null or that single row.
		if (c.list().size() > 1) {
			return (MensagemServico) c.list().get(0);
		}

		return (MensagemServico) c.uniqueResult();
	}

}
