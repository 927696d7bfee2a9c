/*
 * Queries Trecho routes by origin and destination, by group, and as one row per distinct
 * origin–destination pair. The group queries reach Trecho through GrupoTrecho's trechos collection
 * and return nothing once the group is inactive. buscarPorTrechosDistintos uses native SQL over
 * fd_trecho and fd_localidade. It turns each result row into a Trecho that holds only ids and city
 * names.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.TrechoDAO;
import br.com.lanbemex.viajemais.entidades.GrupoTrecho;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.Trecho;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class TrechoHibernateDAO extends GenericHibernateDAO<Trecho, Integer> implements TrechoDAO {

	@Autowired
	public TrechoHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public List<Trecho> buscarPorLocalidades(Localidade origem, Localidade destino) {
		final String hql = new StringBuilder()
				.append("select t ")
				.append("from Trecho t ")
				.append("where origem = :origem ")
				.append("  and destino = :destino ").toString();
		return getSession()
				.createQuery(hql)
				.setParameter("origem", origem)
				.setParameter("destino", destino)
				.list();
	}

	@Override
	public List<Trecho> buscarPorLocalidadesLinha(Localidade origem, Localidade destino, Linha linha) {
		final String hql = new StringBuilder()
				.append("select t ")
				.append("from Trecho t ")
				.append("where linha = :linha ")
				.append("  and origem = :origem ")
				.append("  and destino = :destino ").toString();
		return getSession()
				.createQuery(hql)
				.setParameter("linha", linha)
				.setParameter("origem", origem)
				.setParameter("destino", destino)
				.list();
	}

	@Override
	public List<Trecho> buscaPorGrupoTrecho(GrupoTrecho grupo, int inicio, int fim) {
		final String hql = new StringBuilder()
				.append("select t ")
				.append("from GrupoTrecho gt ")
				.append("  join gt.trechos t ")
				.append("where gt = :grupo ")
				.append("and gt.ativo = true").toString();
		return getSession()
				.createQuery(hql)
				.setParameter("grupo", grupo)
				.setFirstResult(inicio)
				.setMaxResults(fim)
				.list();
	}
	
	@Override
	public Long countByGrupoTrecho(GrupoTrecho grupo) {
		final String hql = new StringBuilder()
				.append("select count(t) ")
				.append("from GrupoTrecho gt ")
				.append("  join gt.trechos t ")
				.append("where gt = :grupo ")
				.append("and gt.ativo = true").toString();
		return (Long) getSession()
				.createQuery(hql)
				.setParameter("grupo", grupo)
				.uniqueResult();
	}
	
	@SuppressWarnings({ "unchecked", "deprecation" })
	@Override
	public List<Trecho> buscarPorTrechosDistintos() {
		final String sql = new StringBuilder()
			.append("select ( ")
			.append("  select min(ti.trecho_id) ")
			.append("  from fd_trecho ti ")
			.append("  where ti.origem_codigo_localidade = t.origem_codigo_localidade ")
			.append("    and ti.destino_codigo_localidade = t.destino_codigo_localidade) as trecho_id, ( ")
			.append("  select min(ti.codigo_linha) ")
			.append("  from fd_trecho ti ")
			.append("  where ti.origem_codigo_localidade = t.origem_codigo_localidade ")
			.append("    and ti.destino_codigo_localidade = t.destino_codigo_localidade) as codigo_linha, ")
			.append("  t.origem_codigo_localidade, ")
			.append("  d.cidade as cidade_destino, ")
			.append("  t.destino_codigo_localidade, ")
			.append("  o.cidade as cidade_origem ")
			.append("from fd_trecho t ")
			.append("  inner join fd_localidade o ")
			.append("    on o.codigo_localidade = t.origem_codigo_localidade ")
			.append("  inner join fd_localidade d ")
			.append("    on d.codigo_localidade = t.destino_codigo_localidade ")
			.append("group by t.origem_codigo_localidade, t.destino_codigo_localidade, o.cidade, d.cidade ")
			.append("order by trecho_id ")
			.toString();
		
		// Each Object[] follows the addScalar order, not the select order: id, line, origin code,
		// origin city, destination code, destination city. TrechoTransformer reads the array by
		// these positions.
		List<Object[]> result = getSession()
			.createSQLQuery(sql)
			.addScalar("trecho_id", IntegerType.INSTANCE)
			.addScalar("codigo_linha", IntegerType.INSTANCE)
			.addScalar("origem_codigo_localidade", IntegerType.INSTANCE)
			.addScalar("cidade_origem", StringType.INSTANCE)
			.addScalar("destino_codigo_localidade", IntegerType.INSTANCE)
			.addScalar("cidade_destino", StringType.INSTANCE)
			.list();
		
		// Guava returns a lazy view, so apply runs each time an element is read. The list cannot
		// be modified structurally.
		return Lists.transform(result, new TrechoTransformer());
	}
	
	@SuppressWarnings("deprecation")
	private class TrechoTransformer implements Function<Object[], Trecho> {
		@Override
		public Trecho apply(Object[] object) {
			Trecho trecho = new Trecho();
			trecho.setTrechoId((Integer) object[0]);
			
			Linha linha = new Linha();
			linha.setId((Integer) object[1]);
			trecho.setLinha(linha);
			
			Localidade origem = new Localidade();
			origem.setId((Integer)object[2]);
			origem.setCidade((String) object[3]);
			trecho.setOrigem(origem);
			
			Localidade destino = new Localidade();
			destino.setId((Integer)object[4]);
			destino.setCidade((String) object[5]);
			trecho.setDestino(destino);
			
			return trecho;
		}
	}
}
