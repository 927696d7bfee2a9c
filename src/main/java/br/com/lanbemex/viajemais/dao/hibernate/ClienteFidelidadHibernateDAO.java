/*
 * Hibernate lookup of the active loyalty link between one client and one company.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ClienteFidelidadDAO;
import br.com.lanbemex.viajemais.entidades.ClienteFidelidad;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ClienteFidelidadHibernateDAO extends GenericHibernateDAO<ClienteFidelidad, Integer> implements ClienteFidelidadDAO {

    /**
     * Hands the factory qualified as sessionFactory to the base class.
     */
    @Autowired
    public ClienteFidelidadHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
        this.setSessionFactory(factory);
    }

    /**
     * Both parameters are compared as entities, so matching uses their identifiers; the result is
     * null when no active link exists, and more than one active link for the pair makes
     * uniqueResult throw.
     */
    @Override
    public ClienteFidelidad loadByClienteAndEmpresa(final ClienteTotalBus cliente, final EmpresaTotalBus empresa) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select cf ");
        hql.append("from ClienteFidelidad cf ");
        hql.append("where cf.cliente = :cliente ");
        hql.append("  and cf.empresa = :empresa ");
        hql.append("  and cf.activo is true ");

        return (ClienteFidelidad) this.getSession().createQuery(hql.toString()).setParameter("cliente", cliente)
            .setParameter("empresa", empresa).uniqueResult();
    }
}
