/*
 * Data-access contract for ParametrosPaypal records: one lookup takes no argument, another selects
 * by an empresa String.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ParametrosPaypal;

public interface ParametrosPaypalDAO extends GenericDAO<ParametrosPaypal, Integer> {

	public ParametrosPaypal buscarParametrosPaypal();
	
	public ParametrosPaypal buscarParametrosPaypalPorEmpresa(String empresa);
	
}
