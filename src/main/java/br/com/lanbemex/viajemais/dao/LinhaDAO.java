/*
 * Data-access contract for Linha records keyed by Integer, with full listing and lookup by code.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Linha;

import java.util.List;

public interface LinhaDAO extends GenericDAO<Linha, Integer> {

	List<Linha> buscarTodas();	
	
	Linha buscarPorCodigo(Integer codigo);

}
