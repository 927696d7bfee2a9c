/*
 * Lists and counts TrechoServicoInativo records of one tipo whose validity window covers the
 * current moment. The listing and the count share the same filter, so they can back a paged
 * screen.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.TrechoServicoInativoDAO;
import br.com.lanbemex.viajemais.entidades.TrechoServicoInativo;

import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class TrechoServicoInativoHibernateDAO extends GenericHibernateDAO<TrechoServicoInativo, Integer> implements TrechoServicoInativoDAO {

	@Autowired
	public TrechoServicoInativoHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public List<TrechoServicoInativo> buscarPorTipo(TrechoServicoInativo.Tipo tipo, int first, int max) {
		final String hql = new StringBuilder()
				.append("select tsi ")
				.append("from TrechoServicoInativo tsi ")
				.append("where tsi.tipo = :tipo ")
				.append("  and :hoje between tsi.dataInicio and tsi.dataFim ").toString();
		return getSession()
				.createQuery(hql)
				.setParameter("tipo", tipo)
				.setParameter("hoje", new Date())
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@Override
	public Long countByTipo(TrechoServicoInativo.Tipo tipo) {
		final String hql = new StringBuilder()
				.append("select count(tsi) ")
				.append("from TrechoServicoInativo tsi ")
				.append("where tsi.tipo = :tipo ")
				.append("  and :hoje between tsi.dataInicio and tsi.dataFim ").toString();
		return (Long) getSession()
				.createQuery(hql)
				.setParameter("tipo", tipo)
				.setParameter("hoje", new Date())
				.uniqueResult();
	}

}
