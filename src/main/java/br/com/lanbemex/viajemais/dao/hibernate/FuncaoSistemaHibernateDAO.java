/*
 * Reads system functions that are linked or not linked to a user profile, using native SQL over
 * fd_funcao_sistema and the fd_perfil_funcao link table. Both queries select the same three
 * aliased columns, type them with addScalar and build FuncaoSistema beans through
 * AliasToBeanResultTransformer. The results are plain objects filled by setters, not entities
 * managed by the session. For one profile the two methods are complements: a function listed by
 * one is left out of the other.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.FuncaoSistemaDAO;
import br.com.lanbemex.viajemais.entidades.FuncaoSistema;
import br.com.lanbemex.viajemais.entidades.Perfil;

import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class FuncaoSistemaHibernateDAO extends GenericHibernateDAO<FuncaoSistema, Integer> implements
		FuncaoSistemaDAO {
	@Autowired
	public FuncaoSistemaHibernateDAO(
			@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}

	@SuppressWarnings("deprecation")
	@Override
	public List<FuncaoSistema> buscarFuncaoComPerfil(Perfil perfil) {
		// Returns one row per link row, so a repeated link for the same profile and function
		// repeats that function.
		String sql = new StringBuilder()
		.append("select ")
		.append("  f.id as id, ")
		.append("  f.funcao as funcao, ")
		.append("  f.descricao as descricao ")
		.append("from fd_funcao_sistema f ")
		.append("  inner join fd_perfil_funcao p ")
		.append("    on f.id = p.funcao_id ")
		.append("where p.perfil_usuario_id = :perfil ")
		.toString();
		// The aliases must match the FuncaoSistema property names id, funcao and descricao, since
		// the transformer sets properties by alias; a null perfil throws NullPointerException.
		return getSession().createSQLQuery(sql)
				.addScalar("id", IntegerType.INSTANCE)
				.addScalar("funcao", StringType.INSTANCE)
				.addScalar("descricao", StringType.INSTANCE)
				.setInteger("perfil", perfil.getId())
				.setResultTransformer(new AliasToBeanResultTransformer(FuncaoSistema.class))
				.list();
	}

	@SuppressWarnings("deprecation")
	@Override
	public List<FuncaoSistema> buscarFuncaoSemPerfil(Perfil perfil) {
		// Keeps functions whose id does not appear among this profile's links in fd_perfil_funcao.
		String sql = new StringBuilder()
		.append("select ")
		.append("  f.id as id, ")
		.append("  f.funcao as funcao, ")
		.append("  f.descricao as descricao ")
		.append("from fd_funcao_sistema f ")
		.append("where f.id not in ( ")
		.append("  select p.funcao_id ")
		.append("  from fd_perfil_funcao p ")
		.append("  where p.perfil_usuario_id = :perfil)")
		.toString();
		return getSession().createSQLQuery(sql)
				.addScalar("id", IntegerType.INSTANCE)
				.addScalar("funcao", StringType.INSTANCE)
				.addScalar("descricao", StringType.INSTANCE)
				.setInteger("perfil", perfil.getId())
				.setResultTransformer(new AliasToBeanResultTransformer(FuncaoSistema.class))
				.list();
	}

}
