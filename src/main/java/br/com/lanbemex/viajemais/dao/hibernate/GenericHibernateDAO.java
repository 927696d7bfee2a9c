/*
 * Serves as a generic base for the entity DAOs, giving CRUD through Spring's HibernateTemplate
 * plus raw Session and Criteria access bound to the current session. The constructor resolves the
 * entity class from the subclass's generic superclass, and every lookup uses that class.
 * Subclasses must call setSessionFactory before any method, since both the template and getSession
 * depend on it.
 */
package br.com.lanbemex.viajemais.dao.hibernate;

import br.com.lanbemex.viajemais.dao.GenericDAO;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.springframework.orm.hibernate4.support.HibernateDaoSupport;

public class GenericHibernateDAO<T, ID extends Serializable> extends
		HibernateDaoSupport implements GenericDAO<T, ID> {

	private Class<T> persistentClass;
	
	@SuppressWarnings("unchecked")
	public GenericHibernateDAO(){
		// Works only when the runtime class directly extends GenericHibernateDAO with concrete
		// type arguments, e.g. LinhaHibernateDAO yields Linha; otherwise the cast to
		// ParameterizedType fails.
		this.persistentClass = (Class)((ParameterizedType)this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
	}
	
	public Class<T> getPersistentClass(){
		return persistentClass;
	}
	
	@Override
	public void apagar(T entity) {
		try{
			getHibernateTemplate().delete(entity);
		} catch (HibernateException ex){
			throw new HibernateException(ex);
		}
		
	}

	@SuppressWarnings("unchecked")
	@Override
	public T buscarPorId(ID id) {
		try{
			// Returns null when no row has this id.
			return (T) getHibernateTemplate().get(getPersistentClass(),id);
		} catch (HibernateException ex){
			throw new HibernateException(ex);
		}
	}

	@Override
	public List<T> buscarTodos() {
		try{
			return getHibernateTemplate().loadAll(getPersistentClass());
		} catch (HibernateException ex){
			throw new HibernateException(ex);
		}
	}

	@Override
	public T salvar(T entity) {
		try {
			// saveOrUpdate inserts a transient entity or updates a detached one by attaching that
			// same instance, which is then returned.
			getHibernateTemplate().saveOrUpdate(entity);
			return entity;
		} catch (HibernateException e){
			throw new HibernateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	protected List<T> findByCriteria(Criterion... criterion) {
		try{
			Criteria crit = getHibernateTemplate()
							.getSessionFactory()
							.getCurrentSession()
							.createCriteria(getPersistentClass());
			// Each criterion is added as a conjunct; with none, all rows of the entity are
			// returned.
			for (Criterion c : criterion){
				crit.add(c);
			}
			return crit.list();
		} catch (HibernateException ex){
			throw new HibernateException(ex);
		}
	}
	
	protected Criteria makeCriteria() {
		return getHibernateTemplate()
				.getSessionFactory()
				.getCurrentSession()
				.createCriteria(getPersistentClass());
	}
	
	@Override
	public T atualizar(T entity) {
		// merge copies the state onto a managed instance and returns that instance; the argument
		// stays detached, so callers should keep the returned object.
		return (T)getHibernateTemplate().merge(entity);
	}
	
	/**
	 * Retorna uma sessão usando hibernate puro e não hibernateTemplate
	 */
	public Session getSession() {
		// getCurrentSession needs a session bound to the current context, such as one opened by a
		// surrounding transaction.
		return getSessionFactory().getCurrentSession();
	}

}
