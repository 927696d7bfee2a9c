/*
 * Queries PontuacaoTrecho records. The main lookup uses native SQL to find the active record whose
 * group of trechos contains a trecho for the given origin, destination and line, linked to the
 * given class and valid today. The paged list and count methods work on the active entity through
 * HQL, optionally filtered by an exact tipoBonus description, with matching conditions so each
 * list can be paired with its count.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.PontuacaoTrechoDAO;
import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.PontuacaoTrecho;

import java.util.Date;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.type.BigDecimalType;
import org.hibernate.type.BooleanType;
import org.hibernate.type.DateType;
import org.hibernate.type.IntegerType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class PontuacaoTrechoHibernateDAO extends GenericHibernateDAO<PontuacaoTrecho, Integer>
		implements PontuacaoTrechoDAO {

	/**
	 * Receives the "sessionFactory" bean through constructor injection and hands it to the base
	 * DAO.
	 */
	@Autowired
	public PontuacaoTrechoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	/**
	 * The joins run from the record through its class link and trecho group to each trecho and the
	 * line whose code column matches the trecho's line code. Matching ids of class, line, origin
	 * and destination are bound from the given objects, so all four arguments must be non-null.
	 */
	@Override
	public PontuacaoTrecho buscaPorLocalidades(Localidade origem, Localidade destino, Linha linha, Classe classe) {
		// DISTINCT folds the copies produced when several joined rows lead back to the same
		// record; without it one record could appear twice and make uniqueResult throw.
		final String sql = new StringBuilder()
				.append("select distinct ")
				.append("  pt.pontuacao_id as id, ")
				.append("  pt.fator        as fator, ")
				.append("  pt.data_inicio  as dataInicio, ")
				.append("  pt.data_fim     as dataFim, ")
				.append("  pt.ativo        as ativo ")
				.append("from fd_pontuacao_trecho pt ")
				.append("  join fd_pontuacao_trecho_has_classe ptc ")
				.append("    on ptc.pontuacao_trecho_pontuacao_id = pt.pontuacao_id ")
				.append("  join fd_grupo_trecho gt ")
				.append("    on gt.grupo_trecho_id = pt.grupo_trecho_id ")
				.append("  join fd_grupo_trecho_has_trecho gtt ")
				.append("    on gtt.grupo_trecho_id = gt.grupo_trecho_id ")
				.append("  join fd_trecho t ")
				.append("    on t.trecho_id = gtt.trecho_id ")
				.append("  join fd_linha l ")
				.append("    on l.codigo_linha_totalbus = t.codigo_linha ")
				.append("where pt.ativo = 1 ")
				.append("  and gt.ativo = 1 ")
				.append("  and ptc.classe_codigo_classe = :classe ")
				.append("  and l.codigo_linha = :linha ")
				.append("  and t.origem_codigo_localidade = :origem ")
				.append("  and t.destino_codigo_localidade = :destino ")
				.append("  and :hoje between pt.data_inicio and pt.data_fim ").toString();

		// Each addScalar fixes an alias's Java type, so the transformer can call the
		// PontuacaoTrecho setters with Integer, BigDecimal, Date and Boolean values, with ativo
		// read from 1. The object is built through setters rather than loaded as an entity, so
		// properties outside the select list keep whatever the no-argument constructor gives them.
		// uniqueResult returns null when nothing matches.
		return (PontuacaoTrecho) getSession().createSQLQuery(sql).addScalar("id", IntegerType.INSTANCE)
				.addScalar("fator", BigDecimalType.INSTANCE)
				.addScalar("dataInicio", DateType.INSTANCE)
				.addScalar("dataFim", DateType.INSTANCE)
				.addScalar("ativo", BooleanType.INSTANCE)
				.setInteger("classe", classe.getId())
				.setInteger("linha", linha.getId())
				.setInteger("origem", origem.getId())
				.setInteger("destino", destino.getId())
				.setDate("hoje", new Date())
				.setResultTransformer(new AliasToBeanResultTransformer(PontuacaoTrecho.class))
				.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PontuacaoTrecho> buscar(int first, int max) {
		final String hql = new StringBuilder()
				.append("select p ")
				.append("from PontuacaoTrecho p ")
				.append("where p.ativo = true ").toString();

		// No order by is given, so page contents follow the database's row order.
		return getSession().createQuery(hql).setFirstResult(first).setMaxResults(max).list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<PontuacaoTrecho> buscarPorDescricao(String descricao, int first, int max) {
		// Records without a tipoBonus are dropped by the inner join, and the description must
		// match exactly.
		final String hql = new StringBuilder()
				.append("select p ")
				.append("from PontuacaoTrecho p ")
				.append("  join p.tipoBonus b ")
				.append("where p.ativo = true ")
				.append("  and b.descricao = :descricao ").toString();

		return getSession().createQuery(hql).setString("descricao", descricao)
				.setFirstResult(first).setMaxResults(max).list();
	}

	@Override
	public Long buscarQuantidade() {
		final String hql = new StringBuilder()
				.append("select count(p) ")
				.append("from PontuacaoTrecho p ")
				.append("where p.ativo = true ").toString();

		// Uses the same condition as buscar, giving the total for its pages as a Long.
		return (Long) getSession().createQuery(hql).uniqueResult();
	}

	@Override
	public Long buscarQuantidadePorDescricao(String descricao) {
		final String hql = new StringBuilder()
				.append("select count(p) ")
				.append("from PontuacaoTrecho p ")
				.append("  join p.tipoBonus b ")
				.append("where p.ativo = true ")
				.append("  and b.descricao = :descricao ").toString();

		// Counts exactly the rows buscarPorDescricao pages through.
		return (Long) getSession().createQuery(hql).setString("descricao", descricao).uniqueResult();
	}
}
