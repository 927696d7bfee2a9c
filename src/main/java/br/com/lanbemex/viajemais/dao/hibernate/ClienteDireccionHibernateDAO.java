/*
 * Hibernate lookup of a client's active address, bound to the shared session factory.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.ClienteDireccionDAO;
import br.com.lanbemex.viajemais.entidades.ClienteDireccion;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Repository
public class ClienteDireccionHibernateDAO extends GenericHibernateDAO<ClienteDireccion, Integer> implements ClienteDireccionDAO {

    @Autowired
    public ClienteDireccionHibernateDAO(@Qualifier("sessionFactory") final SessionFactory factory) {
        this.setSessionFactory(factory);
    }

    /**
     * Joins each address to its client and compares entities, so the match uses the client's
     * identifier; uniqueResult gives null when no active address exists and throws if there are
     * several.
     */
    @Override
    public ClienteDireccion loadByCliente(final ClienteTotalBus cliente) {
        final StringBuilder hql = new StringBuilder();
        hql.append("select e ");
        hql.append("from ClienteDireccion e ");
        hql.append("  join e.cliente c ");
        hql.append("where c = :cliente ");
        hql.append("and e.activo is true ");

        return (ClienteDireccion) this.getSession().createQuery(hql.toString()).setParameter("cliente", cliente).uniqueResult();
    }
}
