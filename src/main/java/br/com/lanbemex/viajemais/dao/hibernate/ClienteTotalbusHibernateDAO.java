/*
 * Looks up TotalBus customers by identity document and finds customers who lack a
 * tarjeta_fidelidad card or lack a cliente_fidelidad row for a given company. Document lookups run
 * HQL against the mapped entity. The two search methods run native SQL that returns only customer
 * ids, then wrap the id list in a lazy Guava view whose transformer loads each full entity through
 * the inherited buscarPorId.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ClienteTotalBusDAO;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.Empresa;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.type.IntegerType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ClienteTotalbusHibernateDAO extends GenericHibernateDAO<ClienteTotalBus, Integer> implements
        ClienteTotalBusDAO {

	@Autowired
	public ClienteTotalbusHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}

	/**
	 * Matches the document against either identification column; uniqueResult returns null when
	 * nothing matches and throws if more than one customer matches.
	 */
	@Override
	public ClienteTotalBus loadByDocumento(String documento) {
		String hql = new StringBuilder()
		.append("select c ")
		.append("from ClienteTotalBus c ")
		.append("where (c.numIdentificaUno = :documento ")
		.append("  or c.numIdentificaDos = :documento) ")
		.toString();
		return (ClienteTotalBus) getSession().createQuery(hql)
				.setString("documento", documento)
				.uniqueResult();
	}

	/**
	 * Uses the same filter as loadByDocumento but counts the matches, so callers can detect zero
	 * or several hits before loading; an HQL count yields a Long.
	 */
	@Override
	public Long countByDocumento(String documento) {
		String hql = new StringBuilder()
		.append("select count(c) ")
		.append("from ClienteTotalBus c ")
		.append("where (c.numIdentificaUno = :documento ")
		.append("  or c.numIdentificaDos = :documento) ")
		.toString();
		return (Long) getSession().createQuery(hql)
				.setString("documento", documento)
				.uniqueResult();
	}
	
	@Override
	public List<ClienteTotalBus> buscaClienteSemTarjeta() {
		String sql = new StringBuilder()
		.append("select distinct ")
		.append("  c.cliente_id as cliente ")
		.append("from cliente c ")
		.append("  left join tarjeta_fidelidad t ")
	    .append("  on lpad(REPLACE(REPLACE(c.numidentificados,'-',''),'.',''),11,'0') = to_char(lpad(t.numtarjeta,11,'0')) ")
		.append("  where t.numtarjeta is null ")
		.append("  and c.numidentificados is not null ")
		.toString();
		@SuppressWarnings("unchecked")
		final List<Integer> result = getSession().createSQLQuery(sql)
				.addScalar("cliente", IntegerType.INSTANCE)
				.list();
		
		// Lists.transform returns a lazy view: buscarPorId runs each time an element is read, so
		// entities load when the caller iterates, not inside this method.
		return Lists.transform(result, new ClienteTotalBusTransformer());
	}
	
	@Override
	public List<ClienteTotalBus> buscaClienteSemClienteFidelidad(Empresa e) {
		String sql = new StringBuilder()
		.append("select distinct ")
		.append("  a.cliente_id as cliente ")
		.append("from cliente a ")
		.append("  join tarjeta_fidelidad b ")
	    .append("  on a.numidentificados = to_char(lpad(b.numtarjeta,11,'0')) ")
	    .append("  left join cliente_fidelidad c ")
	    .append("  on a.cliente_id = c.cliente_id and c.empresa_id = :empresa ")
		.append("  where c.cliente_id is null ")
		.append("  and a.numidentificados is not null ")
		.toString();
		@SuppressWarnings("unchecked")
		final List<Integer> result = getSession().createSQLQuery(sql)
				.addScalar("cliente", IntegerType.INSTANCE)
				.setInteger("empresa", e.getEmpresaTotalBus().getEmpresaId())
				.list();
		
		return Lists.transform(result, new ClienteTotalBusTransformer());
	}
	
	/**
	 * Turns each customer id from the native queries into the full entity through the enclosing
	 * DAO's buscarPorId, which yields null for an id with no row.
	 */
	private final class ClienteTotalBusTransformer implements Function<Integer, ClienteTotalBus> {
		@Override
		public ClienteTotalBus apply(Integer id) {
			return buscarPorId(id);
		}
	}

}
