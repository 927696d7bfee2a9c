/*
 * Reads Linha records: either all of them sorted by codigoTotalbus, or the single one with a given
 * codigoTotalbus.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.LinhaDAO;
import br.com.lanbemex.viajemais.entidades.Linha;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class LinhaHibernateDAO extends GenericHibernateDAO<Linha, Integer> implements LinhaDAO {

	@Autowired
	public LinhaHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}
	
	@Override
	public List<Linha> buscarTodas() {
		String hql = new StringBuilder()
		.append("select l ")
		.append("from Linha l ")
		.append("order by l.codigoTotalbus asc")
		.toString();
		return getSession().createQuery(hql).list();
	}

	@Override
	public Linha buscarPorCodigo(Integer codigo) {
		String hql = new StringBuilder()
		.append("select l ")
		.append("from Linha l ")
		.append("where l.codigoTotalbus = :codigo")
		.toString();
		// uniqueResult gives null for an unknown code and throws if two lines share it; a null
		// codigo throws NullPointerException when unboxed for setInteger.
		return (Linha) getSession().createQuery(hql)
				.setInteger("codigo", codigo)
				.uniqueResult();
	}


}
