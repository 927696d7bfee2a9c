package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.TrechoServicoDAO;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.Servico;
import br.com.lanbemex.viajemais.entidades.TrechoServico;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class TrechoServicoHibernateDAO extends GenericHibernateDAO<TrechoServico, Integer> implements TrechoServicoDAO {

	@Autowired
	public TrechoServicoHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * Returns all TrechoServico links for one Servico whose Trecho runs between the given places.
	 * The origin and destination are read through the joined trecho, because TrechoServico holds
	 * only the trecho and servico references used here. Results come unpaged and in no set order,
	 * so a Servico with several Trecho rows for the same pair yields one entry for each.
	 */
	@Override
	public List<TrechoServico> buscarPorLocalidadesServico(Localidade origem, Localidade destino, Servico servico) {
		final String hql = new StringBuilder()
				.append("select ts ")
				.append("from TrechoServico ts ")
				.append("  join ts.trecho t ")
				.append("where t.origem = :origem ")
				.append("  and t.destino = :destino ")
				.append("  and ts.servico = :servico ").toString();
		return getSession()
				.createQuery(hql)
				.setParameter("origem", origem)
				.setParameter("destino", destino)
				.setParameter("servico", servico)
				.list();
	}

}
