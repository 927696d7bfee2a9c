/*
 * Lists Perfil rows, with paging and sorted by descricao, either all of them or only those whose
 * descricao contains a given text. Each list method has a matching count method with the same
 * filter, so a pager calls buscar with buscarQuantidade, or buscarPorDescricao with
 * buscarQuantidadePorDescricao. The like helper builds the contains-pattern for both filtered
 * queries.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.PerfilDAO;
import br.com.lanbemex.viajemais.entidades.Perfil;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Classe que implementa a interface PerfilDAO utilizando o Hibernate.
 */
@Transactional
@Repository
public class PerfilHibernateDAO extends GenericHibernateDAO<Perfil, Integer> implements PerfilDAO {

	/**
	 * The sessionFactory bean is injected and handed to the inherited setter.
	 */
	@Autowired
	public PerfilHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/* (non-Javadoc)
	 * @see br.com.lanbemex.viajemais.dao.PerfilDAO#buscar(int, int)
	 */
	@SuppressWarnings("unchecked")
	public List<Perfil> buscar(int first, int max) {
		String hql = "select p "
				+ "from Perfil p "
				+ "order by p.descricao ";
		// Sorting by descricao keeps pages stable, and first is a zero-based offset: first=10,
		// max=10 returns the 11th to 20th profiles.
		return getSession().createQuery(hql)
				.setFirstResult(first).setMaxResults(max).list();
	}

	/*
	 * (non-Javadoc)
	 * @see br.com.lanbemex.viajemais.dao.PerfilDAO#buscarPorDescricao(java.lang.String, int, int)
	 */
	@SuppressWarnings("unchecked")
	public List<Perfil> buscarPorDescricao(String descricao, int first, int max) {
		String hql = "select p "
				+ "from Perfil p "
				+ "where p.descricao like :descricao "
				+ "order by p.descricao ";
		// "adm" becomes "%adm%", which matches descricao anywhere; the same paging and ordering as
		// buscar apply.
		return getSession().createQuery(hql)
				.setString("descricao", like(descricao))
				.setFirstResult(first).setMaxResults(max)
				.list();
	}

	/* (non-Javadoc)
	 * @see br.com.lanbemex.viajemais.dao.PerfilDAO#buscarQuantidade()
	 */
	public Long buscarQuantidade() {
		String hql = "select count(p) "
				+ "from Perfil p ";
		// The total is returned as a Long, and it is 0 for an empty table.
		return (Long) getSession().createQuery(hql).uniqueResult();
	}

	/*
	 * (non-Javadoc)
	 * @see br.com.lanbemex.viajemais.dao.PerfilDAO#buscarQuantidadePorDescricao(java.lang.String)
	 */
	public Long buscarQuantidadePorDescricao(String descricao) {
		String hql = "select count(p) "
				+ "from Perfil p "
				+ "where p.descricao like :descricao ";
		// It must use the same like pattern as buscarPorDescricao so that the count agrees with
		// the pages.
		return (Long) getSession().createQuery(hql)
				.setString("descricao", like(descricao))
				.uniqueResult();
	}

	/**
	 * Wraps the value in % on both sides for a contains match.
	 */
	private String like(String value) {
		return "%" + value + "%";
	}

}
