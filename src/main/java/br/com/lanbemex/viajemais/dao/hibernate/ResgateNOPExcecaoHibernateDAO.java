/*
 * Pages through and counts active ResgateNOPExcecao records. The filtered variants reach the
 * description through each exception's resgateNOP and that record's tipoBonus. Each count method
 * keeps the same conditions as its paged list so the two can be shown together.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ResgateNOPExcecaoDAO;
import br.com.lanbemex.viajemais.entidades.ResgateNOPExcecao;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ResgateNOPExcecaoHibernateDAO extends GenericHibernateDAO<ResgateNOPExcecao, Integer> implements ResgateNOPExcecaoDAO {

	/**
	 * Receives the "sessionFactory" bean and passes it to the base DAO.
	 */
	@Autowired
	public ResgateNOPExcecaoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ResgateNOPExcecao> buscar(int first, int max) {
		// The unqualified ativo refers to the single entity in the query, re.
		final String hql = new StringBuilder()
				.append("select re ")
				.append("from ResgateNOPExcecao re ")
				.append("where ativo = true ").toString();

		return getSession().createQuery(hql).setFirstResult(first).setMaxResults(max).list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ResgateNOPExcecao> buscarPorDescricao(String descricao, int first, int max) {
		// Only the exception's own ativo flag is checked; the joined resgateNOP's flag is not part
		// of the condition. Exceptions without a resgateNOP or tipoBonus drop out through the
		// inner joins.
		final String hql = new StringBuilder()
				.append("select re ")
				.append("from ResgateNOPExcecao re ")
				.append("  join re.resgateNOP r ")
				.append("  join r.tipoBonus b ")
				.append("where re.ativo = true ")
				.append("  and b.descricao = :descricao ").toString();

		return getSession().createQuery(hql).setString("descricao", descricao)
				.setFirstResult(first).setMaxResults(max).list();
	}

	@Override
	public Long buscarQuantidade() {
		final String hql = new StringBuilder()
				.append("select count(re) ")
				.append("from ResgateNOPExcecao re ")
				.append("where ativo = true ").toString();

		// An HQL count returns a Long; the condition matches buscar.
		return (Long) getSession().createQuery(hql).uniqueResult();
	}

	@Override
	public Long buscarQuantidadePorDescricao(String descricao) {
		final String hql = new StringBuilder()
				.append("select count(re) ")
				.append("from ResgateNOPExcecao re ")
				.append("  join re.resgateNOP r ")
				.append("  join r.tipoBonus b ")
				.append("where re.ativo = true ")
				.append("  and b.descricao = :descricao ").toString();

		// Same joins and conditions as buscarPorDescricao, so this is the total behind its pages.
		return (Long) getSession().createQuery(hql).setString("descricao", descricao).uniqueResult();
	}
}
