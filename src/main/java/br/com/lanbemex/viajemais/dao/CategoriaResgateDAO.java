/*
 * Persistence contract for CategoriaResgate, keyed by Integer, plus one query that returns a list
 * of Integer values.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.CategoriaResgate;

import java.util.List;

public interface CategoriaResgateDAO extends GenericDAO<CategoriaResgate, Integer> {

	List<Integer> buscarCategoriasResgateTtbus();
	
}
