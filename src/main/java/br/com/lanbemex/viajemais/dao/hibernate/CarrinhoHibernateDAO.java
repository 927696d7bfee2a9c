/*
 * Reads sold trip records of Carrinho, joined to origin, destination, payment and the paying
 * client, to build points statements and redemption totals. Two methods build HQL and let
 * AliasToBeanResultTransformer fill DTOs by matching each select alias to a bean property, so a
 * renamed alias must still match a setter on ExtratoCarrinhoBean or ResgateBean. The third sums
 * the points of one client, company and period into a plain int.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.CarrinhoDAO;
import br.com.lanbemex.viajemais.dto.ExtratoCarrinhoBean;
import br.com.lanbemex.viajemais.dto.ResgateBean;
import br.com.lanbemex.viajemais.entidades.Carrinho;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("unchecked")
@Transactional
@Repository
public class CarrinhoHibernateDAO extends GenericHibernateDAO<Carrinho, Integer> implements CarrinhoDAO{

	@Autowired
	public CarrinhoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public List<ExtratoCarrinhoBean> findExtratoPorCpf(String cpf, Integer idEmpresa) {
		boolean hasEmpresaId = idEmpresa != null;

		StringBuilder stringBuilder = new StringBuilder()
				.append("select ")
				.append("  c.dataViagem as dataViagem, ")
				.append("  c.servico    as codServico, ")
				.append("  c.bilhete    as numBilhete, ")
				.append("  o.id         as icodOrigem, ")
				.append("  o.cidade     as descOrigem, ")
				.append("  d.id         as icodDestino, ")
				.append("  d.cidade     as descDestino, ")
				.append("  c.pontos     as bonus ")
				.append("from Carrinho c ")
				.append("  join c.origem o ")
				.append("  join c.destino d ")
				.append("  join c.pagamento p ")
				.append("  join p.cliente cd ")
				.append("where cd.numIdentificaUno = :cpf ");
		// Both the payment and the client must belong to the company; with idEmpresa 7 the clause
		// ends up as p.empresaId = 7 and cd.empresaId = 7 after the replace below.
		if(hasEmpresaId){
			stringBuilder.append(" and  (p.empresaId = :idEmpresa and cd.empresaId = :idEmpresa )"); 
		}
		stringBuilder.append("order by c.dataViagem ");

		String hql = stringBuilder.toString(); 
		if(hasEmpresaId){
			// the company id is an Integer, so it is inlined directly into the query
			hql = hql.replace(":idEmpresa", idEmpresa.toString());
		}
		
		return getSession()
				.createQuery(hql)
				.setString("cpf", cpf)
				.setResultTransformer(new AliasToBeanResultTransformer(ExtratoCarrinhoBean.class))
				.list();
	}

	@Override
	public List<ResgateBean> findExtratoPorEmpresaData(Date inicio, Date fim, int empresa) {
		StringBuilder stringBuilder = new StringBuilder()
				.append("select ")
				.append("  cd.numIdentificaUno as documento, ")
				.append("  c.dataVenda  as dataVenda, ")
				.append("  c.bilhete    as bilhete, ")
				.append("  o.cidade     as origem, ")
				.append("  d.cidade     as destino, ")
				.append("  c.pontos     as pontos ")
				.append("from Carrinho c ")
				.append("  join c.origem o ")
				.append("  join c.destino d ")
				.append("  join c.pagamento p ")
				.append("  join p.cliente cd ")
				.append("where ")
				.append(" (p.empresaId = :idEmpresaPagamento and cd.empresaId = :idEmpresa ) ")
				.append(" and c.dataVenda between :dataInicio and :dataFim ")
				.append(" and c.pontos > 0 ")
				.append("order by c.dataViagem ");

		String hql = stringBuilder.toString(); 
		
		return getSession()
				.createQuery(hql)
				.setInteger("idEmpresaPagamento", empresa)
				.setInteger("idEmpresa", empresa)
				.setDate("dataInicio", inicio)
				.setDate("dataFim", fim)
				.setResultTransformer(new AliasToBeanResultTransformer(ResgateBean.class))
				.list();
	}

	@Override
	public int saldoDeResgates(int idCliente, int idEmpresa, String dataInicio, String dataFim) {
		final StringBuilder hql = new StringBuilder(); 
		// NVL turns null points into 0 before summing; SUM over no rows still yields null, which
		// is handled below.
		hql.append("SELECT SUM(NVL(c.pontos,0)) FROM Carrinho c ");
		hql.append("INNER JOIN c.pagamento p ");
		hql.append("WHERE p.cliente.clienteId = :clienteId AND p.empresaId = :empresaId AND ");
		// dataInicio and dataFim must be text in YYYY-MM-DD form, because the database converts
		// them with TO_DATE; between includes both ends.
		hql.append("c.dataVenda between TO_DATE(:dataInicio, 'YYYY-MM-DD') and TO_DATE(:dataFim, 'YYYY-MM-DD') ");
		try { 
			final BigDecimal result = (BigDecimal) getSession()
												.createQuery(hql.toString())
												.setParameter("clienteId", idCliente)
												.setParameter("empresaId", idEmpresa)
												.setParameter("dataInicio", dataInicio)
												.setParameter("dataFim", dataFim)
												.uniqueResult();
			// No matching rows gives 0; intValue drops any fraction of the BigDecimal sum.
			return result == null ? 0 : result.intValue(); 
		} catch (Exception e) {
			// The failure is logged and rethrown unchanged, so callers still see it.
			logger.error("Erro ao buscar saldo de resgates.", e); 
			throw e; 
		}
	}
	
}
