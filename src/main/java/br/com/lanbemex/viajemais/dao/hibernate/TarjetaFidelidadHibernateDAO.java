/*
 * Looks up active loyalty cards by card number. Both methods run the same query: one returns the
 * single card and the other only reports whether any exists.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.TarjetaFidelidadDAO;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.TarjetaFidelidad;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class TarjetaFidelidadHibernateDAO extends GenericHibernateDAO<TarjetaFidelidad, Integer> implements TarjetaFidelidadDAO {

	@Autowired
	public TarjetaFidelidadHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public TarjetaFidelidad loadByCliente(ClienteTotalBus cliente) {
		final String hql = new StringBuilder()
				.append("select tf ")
				.append("from TarjetaFidelidad tf ")
				.append("where tf.numTarjeta = :documento ")
				.append("  and tf.activo is true ").toString();
		return (TarjetaFidelidad) getSession()
				.createQuery(hql)
				.setLong("documento", Long.valueOf(cliente.getNumIdentificaDos()))
				.uniqueResult();
	}

	@Override
	public boolean isExisteTarjetaFidelidad(Long documento) {
		final String hql = new StringBuilder()
				.append("select tf ")
				.append("from TarjetaFidelidad tf ")
				.append("where tf.numTarjeta = :documento ")
				.append("  and tf.activo is true ").toString();
		// Loads all matches and tests for emptiness, so two active cards with the same number
		// still yield true here.
		return !getSession()
				.createQuery(hql)
				.setLong("documento", documento).list().isEmpty();
	}

}
