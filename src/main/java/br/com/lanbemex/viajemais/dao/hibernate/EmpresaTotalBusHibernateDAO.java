/*
 * Lists the EmpresaTotalBus records linked to Empresa rows whose fidelidade flag is true, using
 * the inherited session and the injected session factory.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.EmpresaTotalBusDAO;
import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class EmpresaTotalBusHibernateDAO extends GenericHibernateDAO<EmpresaTotalBus, Integer> implements EmpresaTotalBusDAO {

	@Autowired
	public EmpresaTotalBusHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}
	
	@Override
	public List<EmpresaTotalBus> buscarEmpresasFidelidade() {
		String hql = new StringBuilder()
		.append("select et ")
		.append("from Empresa e ")
		.append("  join e.empresaTotalBus et ")
		.append("where e.fidelidade = true ")
		.toString();
		return getSession().createQuery(hql).list();
	}

}
