/*
 * Reads LimitePoltronaServico records: the one tied to a Servico, a page of all records, and their
 * total count for paging.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.LimitePoltronaServicoDAO;
import br.com.lanbemex.viajemais.entidades.LimitePoltronaServico;
import br.com.lanbemex.viajemais.entidades.Servico;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class LimitePoltronaServicoHibernateDAO extends GenericHibernateDAO<LimitePoltronaServico, Integer> implements
		LimitePoltronaServicoDAO {

	
	@Autowired
	public LimitePoltronaServicoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}
	
	
	@Override
	public LimitePoltronaServico buscarPorServico(Servico servico) {
		String hql = new StringBuilder()
		.append("select lps ")
		.append("from LimitePoltronaServico lps ")
		.append("where lps.servico = :servico ")
		.toString();
		// Comparing by entity makes Hibernate bind the servico's identifier; the result is null
		// when no limit exists, and uniqueResult throws if a servico has more than one limit.
		return (LimitePoltronaServico) getSession().createQuery(hql)
				.setParameter("servico", servico)
				.uniqueResult();
	}
	
	@Override
	public List<LimitePoltronaServico> buscar(int first, int max) {
		String hql = new StringBuilder()
		.append("select lps ")
		.append("from LimitePoltronaServico lps ")
		.toString();
		// The offset first is zero-based and max caps the page, e.g. 0 and 25 give the first 25
		// rows; no order by fixes the row order.
		return getSession().createQuery(hql)
		        .setFirstResult(first)
		        .setMaxResults(max)
		        .list();
	}
	
	@Override
	public Long buscarQuantidade() {
		String hql = new StringBuilder()
		.append("select count(lps) ")
		.append("from LimitePoltronaServico lps ")
		.toString();
		// Counts every record, matching the unfiltered page query.
		return (Long) getSession().createQuery(hql)
		        .uniqueResult();
	}

}
