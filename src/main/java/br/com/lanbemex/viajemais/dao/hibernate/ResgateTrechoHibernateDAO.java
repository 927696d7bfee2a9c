/*
 * Reads ResgateTrecho records for listing screens, and every query keeps only rows whose ativo
 * flag is true. Each listing query has a count partner with the same filter. A caller can page
 * with buscar or buscarPorDescricao and size the pager with buscarQuantidade or
 * buscarQuantidadePorDescricao. The description search matches the joined grupoTrecho's descricao,
 * not a field of ResgateTrecho.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ResgateTrechoDAO;
import br.com.lanbemex.viajemais.entidades.ResgateTrecho;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ResgateTrechoHibernateDAO extends GenericHibernateDAO<ResgateTrecho, Integer> implements ResgateTrechoDAO {

	@Autowired
	public ResgateTrechoHibernateDAO(@Qualifier("sessionFactory")final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public List<ResgateTrecho> buscar() {
		final String hql = new StringBuilder()
				.append("select r ")
				.append("from ResgateTrecho r ")
				.append("where r.ativo = true ").toString();
		return getSession()
				.createQuery(hql).list();
	}

	@Override
	public List<ResgateTrecho> buscar(int first, int max) {
		final String hql = new StringBuilder()
				.append("select r ")
				.append("from ResgateTrecho r ")
				.append("where r.ativo = true ").toString();
		return getSession()
				.createQuery(hql)
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@Override
	public List<ResgateTrecho> buscarPorDescricao(String descricao, int first, int max) {
		final String hql = new StringBuilder()
				.append(" select rt  ")
				.append(" from ResgateTrecho rt ")
				.append("  join rt.grupoTrecho gt ")
				.append(" where rt.ativo = true ")
				.append("  and gt.descricao like :descricao ").toString();
		return getSession()
				.createQuery(hql)
				.setString("descricao", like(descricao))
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@Override
	public Long buscarQuantidade() {
		final String hql = new StringBuilder()
				.append("select count(r) ")
				.append("from ResgateTrecho r ")
				.append("where r.ativo = true ").toString();
		return (Long) getSession()
				.createQuery(hql).uniqueResult();
	}

	@Override
	public Long buscarQuantidadePorDescricao(String descricao) {
		// Counts what buscarPorDescricao lists: descricao anywhere inside the grupoTrecho's description.
		final String hql = new StringBuilder()
				.append("select count(r) ")
				.append("from ResgateTrecho r ")
				.append("  join r.grupoTrecho gt ")
				.append("where r.ativo = true ")
				.append("  and gt.descricao like :descricao ").toString();
		return (Long) getSession()
				.createQuery(hql)
				.setString("descricao", like(descricao))
				.uniqueResult();
	}

	/**
	 * Builds a contains pattern: "Sul" becomes "%Sul%", and a null term becomes "%null%" through
	 * string concatenation.
	 */
	private String like(String value) {
		return "%" + value + "%";
	}
	
}
