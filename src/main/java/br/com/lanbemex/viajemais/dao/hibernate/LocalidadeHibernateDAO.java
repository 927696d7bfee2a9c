/*
 * Queries Localidade records for lookups by code, listing, name search and two native SQL reports,
 * on top of the inherited generic DAO. One report lists the destinations reachable from a given
 * place. The other lists places used by a trecho that is linked to an active grupo_trecho or to an
 * active nucleo operacional; it returns raw rows that the inner LocalidadeTransformer turns into
 * Localidade objects. The like helper is shared by both name-style searches.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.LocalidadeDAO;
import br.com.lanbemex.viajemais.entidades.Localidade;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class LocalidadeHibernateDAO extends GenericHibernateDAO<Localidade, Integer> implements LocalidadeDAO {

	/**
	 * The sessionFactory bean is injected and passed to the inherited setter, so the queries below
	 * can open a session.
	 */
	@Autowired
	public LocalidadeHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	public Localidade buscarPorCodigo(String codigo) {
		String hql = "select l "
				+ "from Localidade l "
				+ "where l.codigoLocalidade = :codigo ";
		// uniqueResult returns null when no row has this code and throws NonUniqueResultException
		// when several rows share it.
		return (Localidade) getSession().createQuery(hql)
				.setString("codigo", codigo)
				.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	public List<Localidade> buscarTodos() {
		// Results are sorted by cidade, and rows in the same city are sorted by codigoLocalidade.
		String hql = "select l "
				+ "from Localidade l "
				+ "order by l.cidade, l.codigoLocalidade ";
		return getSession().createQuery(hql).list();
	}

	@SuppressWarnings("unchecked")
	public List<Localidade> buscaPorNome(String nome) {
		String hql = "select l "
				+ "from Localidade l "
				+ "where l.nome like :nome "
				+ "order by l.cidade, l.codigoLocalidade ";
		// The name is wrapped by like, so "rio" becomes "%rio%" and matches it anywhere inside
		// nome.
		return getSession().createQuery(hql)
				.setString("nome", like(nome))
				.list();
	}

	@SuppressWarnings("unchecked")
	public List<Localidade> buscarDestinoDeshas(Localidade localidade) {
		// Native SQL: it takes xml_deshas rows whose desde equals the given id and joins each
		// hasta to fd_localidade to get the destination. GROUP BY desde, hasta collapses repeated
		// pairs into one row per destination. The column aliases must match Localidade property
		// names for AliasToBeanResultTransformer to fill them.
		String sql = "select des.codigo_localidade as codigo_localidade, "
				+ "  des.codigo, des.cidade, des.estado, des.pais "
				+ "from xml_deshas "
				+ "  join fd_localidade des "
				+ "    on des.codigo_localidade = hasta "
				+ "where desde = :id "
				+ "group by desde, hasta "
				+ "order by des.cidade ";
		// Only the id of the argument is read; it is bound as an integer to :id.
		return getSession().createSQLQuery(sql)
				.setInteger("id", localidade.getId())
				.setResultTransformer(
						new AliasToBeanResultTransformer(Localidade.class))
				.list();
	}

	@SuppressWarnings("unchecked")
	public List<Localidade> buscarOrigemDestinoDisponiveis(String nome) {
		// The first branch takes places that are the origin or destination of a trecho in an
		// active grupo_trecho. The second takes places on a trecho whose linha belongs to an
		// active nucleo operacional. UNION ALL keeps the overlap, and the outer DISTINCT then
		// merges it, so a city reached both ways appears once. The :nome parameter filters the
		// cidade column.
		String sql = "select distinct a.codigo_localidade, a.cidade, a.estado "
				+ "from ( "
				+ "  select distinct codigo_localidade, cidade, estado "
				+ "  from fd_localidade as l "
				+ "    inner join fd_trecho as t "
				+ "      on l.codigo_localidade = t.origem_codigo_localidade "
				+ "        or l.codigo_localidade = t.destino_codigo_localidade "
				+ "    inner join fd_grupo_trecho_has_trecho as gtht "
				+ "      on t.trecho_id = gtht.trecho_id "
				+ "    inner join fd_grupo_trecho as gt "
				+ "       on gtht.grupo_trecho_id = gt.grupo_trecho_id "
				+ "  where gt.ativo = 1 "
				+ "  union all "
				+ "  select distinct codigo_localidade, cidade, estado "
				+ "  from fd_localidade as l "
				+ "    inner join fd_trecho as t "
				+ "      on l.codigo_localidade = t.origem_codigo_localidade "
				+ "        or l.codigo_localidade = t.destino_codigo_localidade "
				+ "    inner join fd_nucleo_op_has_linha as nohl "
				+ "      on t.codigo_linha = nohl.linha_codigo_linha "
				+ "    inner join fd_nucleo_operacional as nop "
				+ "      on nohl.nucleo_operacional_nucleo_operacional_id = nop.nucleo_operacional_id "
				+ "  where nop.ativo = 1 "
				+ ") as a where cidade like :nome "
				+ "order by a.cidade ";
		// Each row is an Object[] whose columns follow the outer select: codigo_localidade,
		// cidade, estado.
		List<Object[]> result = getSession().createSQLQuery(sql)
				.setString("nome", like(nome))
				.list();
		// Guava's Lists.transform returns a lazy view, not a copy: apply runs on every access, so
		// reading the same index twice builds two distinct Localidade objects.
		return Lists.transform(result, new LocalidadeTransformer());
	}

	/**
	 * Builds a contains-style LIKE pattern by putting % on both sides of the value.
	 */
	private String like(String value) {
		return "%" + value + "%";
	}

	/**
	 * Maps positions 0, 1 and 2 to id, cidade and estado; any other Localidade field keeps its
	 * default. Going through toString lets whatever numeric type the driver returns for column 0
	 * become an Integer.
	 */
	private class LocalidadeTransformer implements Function<Object[], Localidade> {
		public Localidade apply(Object[] object) {
			Localidade localidade = new Localidade();
			localidade.setId(Integer.valueOf(object[0] == null ? null : object[0].toString()));
			localidade.setCidade(object[1] == null ? null : object[1].toString());
			localidade.setEstado(object[2] == null ? null : object[2].toString());
			return localidade;
		}
	}

}
