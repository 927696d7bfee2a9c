/*
 * Returns the idTotalBus code of every redemption category except the one equal to '1', ordered by
 * category description rather than by code.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.CategoriaResgateDAO;
import br.com.lanbemex.viajemais.entidades.CategoriaResgate;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("unchecked")
@Transactional
@Repository
public class CategoriaResgateHibernateDAO extends GenericHibernateDAO<CategoriaResgate, Integer> implements CategoriaResgateDAO {

	@Autowired
	public CategoriaResgateHibernateDAO(@Qualifier("sessionFactory")SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public List<Integer> buscarCategoriasResgateTtbus() {
		String hql = new StringBuilder()
				.append("select c.idTotalBus ")
				.append("from CategoriaResgate c ")
				.append("where c.idTotalBus != '1' ")
				.append("order by c.descricao ")
				.toString();

		// With no setMaxResults, every matching category comes back in one list.
		return getSession()
				.createQuery(hql)
				.list();
	}
}
