/*
 * Serves Classe records through paged listing and counting, over all classes or over those whose
 * description contains a text. Two native SQL lookups also return the classes not yet linked to a
 * given scoring route or redemption route. The count methods use the same filters as the paged
 * ones, so a caller can work out its page numbers from them.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ClasseDAO;
import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.PontuacaoTrecho;
import br.com.lanbemex.viajemais.entidades.ResgateTrecho;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@SuppressWarnings("unchecked")
@Repository
public class ClasseHibernateDAO extends GenericHibernateDAO<Classe, Integer> implements ClasseDAO {

	@Autowired
	public ClasseHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		setSessionFactory(factory);
	}

	@Override
	public List<Classe> buscar(int first, int max) {
		String hql = new StringBuilder()
				.append("select c ")
				.append("from Classe c ")
				.append("order by c.descricao ")
				.toString();
		return getSession()
				.createQuery(hql)
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@Override
	public List<Classe> buscarPorDescricao(String descricao, int first, int max) {
		String hql = new StringBuilder()
				.append("select c ")
				.append("from Classe c ")
				.append("where c.descricao like :descricao ")
				.append("order by c.descricao ")
				.toString();
		return getSession()
				.createQuery(hql)
				.setString("descricao", like(descricao))
				.setFirstResult(first)
				.setMaxResults(max)
				.list();
	}

	@Override
	public List<Classe> buscarClasseSemTrecho(PontuacaoTrecho pontuacao) {
		String sql = new StringBuilder()
				.append("select c.codigo_classe as id, c.descricao as descricao ")
				.append("from fd_classe c ")
				.append("where c.codigo_classe not in ( ")
				.append("  select pthc.classe_codigo_classe ")
				.append("  from fd_pontuacao_trecho_has_classe pthc ")
				.append("  where pthc.pontuacao_trecho_pontuacao_id = :pontuacao) ")
				.append("order by c.descricao ")
				.toString();
		// The scalars give id and descricao their Java types, and the transformer copies them by
		// alias into new Classe beans; other fields stay unset, and these beans are not entities
		// held by the session.
		return getSession()
				.createSQLQuery(sql)
				.addScalar("id", IntegerType.INSTANCE)
				.addScalar("descricao", StringType.INSTANCE)
				.setInteger("pontuacao", pontuacao.getId())
				.setResultTransformer(new AliasToBeanResultTransformer(Classe.class))
				.list();
	}

	@Override
	public List<Classe> buscarClasseSemTrecho(ResgateTrecho resgate) {
		String sql = new StringBuilder()
				.append("select c.codigo_classe as id, c.descricao as descricao ")
				.append("from fd_classe c ")
				.append("where c.codigo_classe not in ( ")
				.append("  select rthc.classe_codigo_classe ")
				.append("  from fd_resgate_trecho_has_classe rthc ")
				.append("  where rthc.resgate_trecho_resgate_id = :resgate) ")
				.append("order by c.descricao ")
				.toString();

		return getSession()
				.createSQLQuery(sql)
				.addScalar("id", IntegerType.INSTANCE)
				.addScalar("descricao", StringType.INSTANCE)
				.setInteger("resgate", resgate.getId())
				.setResultTransformer(new AliasToBeanResultTransformer(Classe.class))
				.list();
	}

	@Override
	public Long count() {
		String hql = new StringBuilder()
				.append("select count(c) ")
				.append("from Classe c ")
				.toString();
		return (Long) getSession()
				.createQuery(hql)
				.uniqueResult();
	}

	@Override
	public Long countByDescricao(String descricao) {
		String hql = new StringBuilder()
				.append("select count(c) ")
				.append("from Classe c ")
				.append("where c.descricao like :descricao ")
				.toString();
		return (Long) getSession()
				.createQuery(hql)
				.setString("descricao", like(descricao))
				.uniqueResult();
	}

	/**
	 * Surrounds the text with % on both sides; a null value becomes %null%.
	 */
	private String like(String value) {
		return "%" + value + "%";
	}
}
