/*
 * Provides data access for Justificativa entities keyed by Long ids, registered under the bean
 * name justificativaHibernateDAO; the inherited CRUD helpers use the session factory injected by
 * the constructor.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.enums.AcaoPontuacao;
import br.com.lanbemex.enums.IdiomaJustificativa;
import br.com.lanbemex.viajemais.dao.JustificativaDAO;
import br.com.lanbemex.viajemais.entidades.Justificativa;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository("justificativaHibernateDAO")
public class JustificativaHibernateDAO extends GenericHibernateDAO<Justificativa, Long> implements JustificativaDAO {

	@Autowired
	public JustificativaHibernateDAO(@Qualifier("sessionFactory") SessionFactory factory) {
		this.setSessionFactory(factory);
	}

	@Override
	public List<Justificativa> listar(AcaoPontuacao acao, IdiomaJustificativa idioma) throws Exception {
		return null;
	}

}
