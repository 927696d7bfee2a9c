/*
 * Writes client points history rows with native SQL. salvarComQueryNativa takes the client id and
 * current points from the history's client, plus the user id, modification date and company id,
 * and draws the history key from the sequence fd_cliente_detalhe_hist_seq within the same
 * statement. Failures are logged and rethrown, so the caller's transaction sees them.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ClienteDetalheHistoricoDAO;
import br.com.lanbemex.viajemais.entidades.ClienteDetalheHistorico;

import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ClienteDetalheHistoricoHibernateDAO extends GenericHibernateDAO<ClienteDetalheHistorico, Integer>
    implements ClienteDetalheHistoricoDAO {

    /**
     * Hands the factory qualified as sessionFactory to the base class.
     */
    @Autowired
    public ClienteDetalheHistoricoHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
        this.setSessionFactory(factory);
    }

    /**
     * cliente and usuario must be non-null, since their ids are read directly; the points recorded
     * are those on the client at call time.
     */
    @Override
    public void salvarComQueryNativa(final ClienteDetalheHistorico historico) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT INTO FD_CLIENTE_DETALHE_HISTORICO ");
        sb.append("(CLIENTE_HISTORICO_ID, CLIENTE_ID, PONTOS, USUARIO_ID, DATA_MODIFICACAO, EMPRESA_ID) ");
        sb.append("VALUES ");
        sb.append("(fd_cliente_detalhe_hist_seq.NEXTVAL, :clienteId, :pontos, :usuarioId, :dataModificacao, :empresaId)");

        final Query query = this.getSession().createSQLQuery(sb.toString());
        query.setParameter("clienteId", historico.getCliente().getClienteId());
        query.setParameter("pontos", historico.getCliente().getPontos());
        query.setParameter("usuarioId", historico.getUsuario().getId());
        query.setParameter("dataModificacao", historico.getDataModificacao());
        query.setParameter("empresaId", historico.getEmpresaId());

        try {
            query.executeUpdate();
        } catch (final Exception e) {
            this.logger.error("Erro ao atulizar a pontucao ", e);
            throw e;
        }
    }

}
