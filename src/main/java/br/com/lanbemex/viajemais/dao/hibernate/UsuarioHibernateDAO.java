/*
 * Reads Usuario records for login and for a paged user list. Single lookups match exact username,
 * with or without password. The listing is sorted by nome and can be filtered by a contains match.
 * Each listing has a count partner with the same filter, for sizing a pager.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.UsuarioDAO;
import br.com.lanbemex.viajemais.entidades.Usuario;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class UsuarioHibernateDAO extends GenericHibernateDAO<Usuario, Integer> implements UsuarioDAO {

	@Autowired
	public UsuarioHibernateDAO(@Qualifier("sessionFactory")final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public Usuario loadByUsername(String username) {
		final String hql = new StringBuilder()
				.append("select u ")
				.append("from Usuario u ")
				.append("where u.username = :username ").toString();
		return (Usuario) getSession()
				.createQuery(hql)
				.setString("username", username)
				.uniqueResult();
	}

	@Override
	public Usuario loadByUsernameAndPassword(String username, String password) {
		final String hql = new StringBuilder()
				.append("select u ")
				.append("from Usuario u ")
				.append("where u.username = :username ")
				.append("  and u.password = :password ").toString();
		return (Usuario) getSession()
				.createQuery(hql)
				.setString("username", username)
				.setString("password", password)
				.uniqueResult();
	}

	@Override
	public List<Usuario> find(int first, int max) {
		final String hql = new StringBuilder()
				.append("select u ")
				.append("from Usuario u ")
				.append("order by u.nome ").toString();
		return getSession()
				.createQuery(hql)
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}
	
	@Override
	public List<Usuario> findByNome(String nome, int first, int max) {
		final String hql = new StringBuilder()
				.append("select u ")
				.append("from Usuario u ")
				.append("where u.nome like :nome ")
				.append("order by u.nome ").toString();
		return getSession()
				.createQuery(hql)
				.setString("nome", like(nome))
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@Override
	public Long count() {
		final String hql = new StringBuilder()
				.append("select count(u) ")
				.append("from Usuario u ").toString();
		return (Long) getSession()
				.createQuery(hql).uniqueResult();
	}

	@Override
	public Long countByNome(String nome) {
		final String hql = new StringBuilder()
				.append("select count(u) ")
				.append("from Usuario u ")
				.append("where u.nome like :nome ").toString();
		return (Long) getSession()
				.createQuery(hql)
				.setString("nome", like(nome))
				.uniqueResult();
	}

	/**
	 * Builds a contains pattern, for example "Silva" becomes "%Silva%".
	 */
	private String like(String value) {
		return "%" + value + "%";
	}
}
