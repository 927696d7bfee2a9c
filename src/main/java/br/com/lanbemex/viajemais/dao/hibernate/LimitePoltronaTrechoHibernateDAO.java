/*
 * Reads LimitePoltronaTrecho records: the one tied to a Trecho, a page of all records, and their
 * total count for paging.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.LimitePoltronaTrechoDAO;
import br.com.lanbemex.viajemais.entidades.LimitePoltronaTrecho;
import br.com.lanbemex.viajemais.entidades.Trecho;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class LimitePoltronaTrechoHibernateDAO extends GenericHibernateDAO<LimitePoltronaTrecho, Integer> implements
		LimitePoltronaTrechoDAO {

	
	@Autowired
	public LimitePoltronaTrechoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}
	
	
	@Override
	public LimitePoltronaTrecho buscarPorTrecho(Trecho trecho) {
		String hql = new StringBuilder()
		.append("select lpt ")
		.append("from LimitePoltronaTrecho lpt ")
		.append("where lpt.trecho = :trecho ")
		.toString();
		// Comparing by entity makes Hibernate bind the trecho's identifier; the result is null
		// when no limit exists, and uniqueResult throws if a trecho has more than one limit.
		return (LimitePoltronaTrecho) getSession().createQuery(hql)
				.setParameter("trecho", trecho)
				.uniqueResult();
	}
	
	@Override
	public List<LimitePoltronaTrecho> buscar(int first, int max) {
		String hql = new StringBuilder()
		.append("select lpt ")
		.append("from LimitePoltronaTrecho lpt ")
		.toString();
		// The offset first is zero-based and max caps the page, e.g. 50 and 25 give rows 51 to 75;
		// no order by fixes the row order.
		return getSession().createQuery(hql)
		        .setFirstResult(first)
		        .setMaxResults(max)
		        .list();
	}
	
	@Override
	public Long buscarQuantidade() {
		String hql = new StringBuilder()
		.append("select count(lpt) ")
		.append("from LimitePoltronaTrecho lpt ")
		.toString();
		// Counts every record, matching the unfiltered page query.
		return (Long) getSession().createQuery(hql)
		        .uniqueResult();
	}

}
