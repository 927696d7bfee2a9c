/*
 * Reads GrupoTrecho records and their links: active groups, either whole or by page, with a
 * matching count; active groups split by whether they are linked to a given pontuacao id; and
 * removal of one group-to-trecho link. The HQL queries return managed entities, while the native
 * queries return beans filled by AliasToBeanResultTransformer from the column labels id, descricao
 * and ativo.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.GrupoTrechoDAO;
import br.com.lanbemex.viajemais.entidades.GrupoTrecho;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class GrupoTrechoHibernateDAO extends GenericHibernateDAO<GrupoTrecho, Integer> implements GrupoTrechoDAO {

	@Autowired
	public GrupoTrechoHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}

	@Override
	public List<GrupoTrecho> buscarAtivos() {
		String hql = new StringBuilder()
		.append("select gt ")
		.append("from GrupoTrecho gt ")
		.append("where ativo is true ")
		.toString();
		return getSession().createQuery(hql)
				.list();
	}
	
	@Override
	public List<GrupoTrecho> buscarAtivos(int first, int max) {
		String hql = new StringBuilder()
		.append("select gt ")
		.append("from GrupoTrecho gt ")
		.append("where ativo is true ")
		.toString();
		// first is a zero-based offset and max is a page size, e.g. first 20 and max 10 give the
		// 21st to 30th active groups; with no order by, page contents follow whatever order the
		// database returns.
		return getSession().createQuery(hql)
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public List<GrupoTrecho> buscarGrupoTrechoSemPontuacao(Integer pontuacao) {
		// Keeps active groups whose id is not among those linked to this pontuacao in
		// fd_pontuacao_trecho_has_grupo_trecho.
		String sql = new StringBuilder()
		.append("select grupo_trecho_id as id, descricao, ativo ")
		.append("from fd_grupo_trecho as gt ")
		.append("where gt.ativo = 1 ")
		.append("  and gt.grupo_trecho_id not in ( ")
		.append("  select pthgt.grupo_trecho_grupo_trecho_id ")
		.append("  from fd_pontuacao_trecho_has_grupo_trecho as pthgt ")
		.append("  where gt.ativo = 1 ")
		.append("    and pthgt.pontuacao_trecho_pontuacao_id = :pontuacao) ")
		.toString();
		// Without addScalar, value types come from the JDBC result metadata; a null pontuacao
		// throws NullPointerException when unboxed for setInteger.
		return getSession().createSQLQuery(sql)
				.setInteger("pontuacao", pontuacao)
				.setResultTransformer(new AliasToBeanResultTransformer(GrupoTrecho.class))
				.list();
	}

	@SuppressWarnings("deprecation")
	@Override
	public List<GrupoTrecho> buscarGrupoTrechoComPontuacao(Integer pontuacao) {
		// The inner join keeps only active groups linked to this pontuacao, so this method and
		// buscarGrupoTrechoSemPontuacao never return the same group.
		String sql = new StringBuilder()
		.append("select grupo_trecho_id as id, descricao, ativo ")
		.append("from fd_grupo_trecho as gt ")
		.append("  inner join fd_pontuacao_trecho_has_grupo_trecho as pthgt ")
		.append("    on gt.grupo_trecho_id = pthgt.grupo_trecho_grupo_trecho_id ")
		.append("where gt.ativo = 1 ")
		.append("  and pthgt.pontuacao_trecho_pontuacao_id = :pontuacao ")
		.toString();
		return getSession().createSQLQuery(sql)
				.setInteger("pontuacao", pontuacao)
				.setResultTransformer(new AliasToBeanResultTransformer(GrupoTrecho.class))
				.list();
	}
	
	@Override
	public Long buscarQuantidadeAtivos() {
		// Counts the same rows as buscarAtivos, giving the total needed for paging.
		String hql = new StringBuilder()
		.append("select count(gt) ")
		.append("from GrupoTrecho gt ")
		.append("where ativo is true ")
		.toString();
		return (Long)getSession().createQuery(hql)
				.uniqueResult();
	}
	
	@Override
	public void deletarGrupoTrechoHasTrecho(Integer grupoTrechoid,
			Integer trechoid) {
		// The leading tab and spaces keep the appended fragments apart, so the SQL doesn't fuse
		// into 'fd_grupo_trechohas_trechowhere'-style tokens.
		String sql = new StringBuilder()
				.append("\tdelete from fd_grupo_trecho_has_trecho")
				.append("\twhere grupo_trecho_id = :grupoTrechoid")
				.append("   and trecho_id = :trechoid")
		.toString();
	// A native delete bypasses the session, so entities already loaded in it are not updated to
	// drop the link.
	getSession().createSQLQuery(sql)
			.setInteger("grupoTrechoid", grupoTrechoid)
			.setInteger("trechoid", trechoid)
			.executeUpdate();
		
	}

}
