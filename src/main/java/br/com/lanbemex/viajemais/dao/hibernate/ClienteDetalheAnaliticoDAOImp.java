/*
 * Lists the clients registered with one company in a day range, in name order, by reading CLIENTE
 * joined to FD_CLIENTE_DETALHE with native SQL. The rows come back as Object arrays and are copied
 * by position into new ClienteDetalhe objects, so the select list, the addScalar calls and the
 * array indexes must stay in the same order.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ClienteDetalheAnaliticoDAO;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.type.DateType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.support.HibernateDaoSupport;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ClienteDetalheAnaliticoDAOImp extends HibernateDaoSupport implements ClienteDetalheAnaliticoDAO {

	@Autowired
	public ClienteDetalheAnaliticoDAOImp(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ClienteDetalhe> findByPeriodo(Date inicio, Date fim, int empresa) {
		// The format keeps only the day: the period runs from midnight of inicio up to, not
		// including, midnight of the day after fim.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

		// Both dates are formatted in the JVM's default time zone, and a null inicio or fim fails
		// here before any query runs. The dates and the company id are written into the SQL text.
		// With inicio and fim on the same day D, the + 1 keeps rows registered from D's midnight
		// to just before the next midnight. distinct collapses only rows that are identical in
		// every selected column.
		String sql = new StringBuilder()
					.append("SELECT distinct ")
					.append("c.CLIENTE_ID as id, ")
					.append("c.NOMBCLIENTE as nome, ")
					.append("c.NUMIDENTIFICAUNO as documento, ")
					.append("c.FECNACIMIENTO as dataNascimento, ")
					.append("c.DESCCORREO as email, ")
					.append("c.NUMTELEFONO as telefone,")
					.append("fcd.DATA_CADASTRO as dataCadastro ")
					.append("FROM CLIENTE c ")
					.append("INNER JOIN FD_CLIENTE_DETALHE fcd ON (fcd.CLIENTE_ID = c.CLIENTE_ID) ")
					.append("WHERE fcd.DATA_CADASTRO >= TO_DATE('" + sdf.format(inicio) + "', 'DD-MM-YYYY') AND ")
					.append("fcd.DATA_CADASTRO < TO_DATE('" + sdf.format(fim) + "', 'DD-MM-YYYY') + 1 AND ")
					.append("fcd.EMPRESA_ID = " + empresa + " ")
					.append("ORDER BY c.NOMBCLIENTE")
					.toString();
				
		List<Object[]> result = getSession()
				.createSQLQuery(sql)
				.addScalar("id", IntegerType.INSTANCE)
				.addScalar("nome", StringType.INSTANCE)
				.addScalar("documento", StringType.INSTANCE)
				.addScalar("dataNascimento", DateType.INSTANCE)
				.addScalar("email", StringType.INSTANCE)
				.addScalar("telefone", StringType.INSTANCE)
				.addScalar("dataCadastro", DateType.INSTANCE)
				.list();

		List<ClienteDetalhe> clientes = new ArrayList<ClienteDetalhe>();
		// Index i of each array holds the i-th addScalar column, already converted to Integer,
		// String or Date.
		for(Object[] cliente : result) {
			ClienteDetalhe clienteDetalhe = new ClienteDetalhe();
			clienteDetalhe.setClienteId((Integer)cliente[0]);
			clienteDetalhe.setNombcliente((String)cliente[1]);
			clienteDetalhe.setNumIdentificaUno((String)cliente[2]);
			clienteDetalhe.setFecnacimiento((Date)cliente[3]);
			clienteDetalhe.setDesccorreo((String)cliente[4]);
			clienteDetalhe.setNumtelefono((String)cliente[5]);
			clienteDetalhe.setDataCadastro((Date)cliente[6]);
			
			clientes.add(clienteDetalhe);
		}
		return clientes;
	}

	private Session getSession() {
		return getSessionFactory().getCurrentSession();
	}

}
