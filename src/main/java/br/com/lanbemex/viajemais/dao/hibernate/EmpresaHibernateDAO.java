/*
 * Provides data access for Empresa entities; beyond the inherited CRUD, it reads a company's name
 * alone with a projection query, so the full entity is not loaded.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.EmpresaDAO;
import br.com.lanbemex.viajemais.entidades.Empresa;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class EmpresaHibernateDAO extends GenericHibernateDAO<Empresa, Integer> implements EmpresaDAO {

	@Autowired
	public EmpresaHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		this.setSessionFactory(factory);
	}

	@Override
	public String findNomeById(int id){
		String hql = new StringBuilder()
		.append("select e.nome ")
		.append("from Empresa e ")
		.append("where e.id = :id ")
		.toString();
		// Returns null when no Empresa has that id; uniqueResult would throw if the id matched
		// more than one row.
		return (String) getSession().createQuery(hql)
				.setParameter("id", id)
				.uniqueResult();
	}

}
