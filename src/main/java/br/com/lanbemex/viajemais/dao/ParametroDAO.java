/*
 * Data-access contract for Parametro records, adding one lookup by String chave.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Parametro;

public interface ParametroDAO extends GenericDAO<Parametro, Integer> {

	public Parametro buscarPorChave(String chave);
	
}
