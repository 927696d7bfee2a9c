/*
 * Base persistence contract for an entity T keyed by ID. The three write methods carry Spring's
 * @Transactional, while the two read methods do not.
 */
package br.com.lanbemex.viajemais.dao;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public interface GenericDAO<T, ID> {
	
	@Transactional
	public T salvar(T entity);

	@Transactional
	public T atualizar(T entity);
	
	@Transactional
	public void apagar(T entity);

	public T buscarPorId (ID id);
	
	public List<T> buscarTodos();

}
