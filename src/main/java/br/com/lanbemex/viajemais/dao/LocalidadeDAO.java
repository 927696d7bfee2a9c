/*
 * Data-access contract for Localidade records keyed by Integer: lookup by String code, search by
 * name, and lists of destinations or of available origin-destination places.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Localidade;

import java.util.List;

public interface LocalidadeDAO extends GenericDAO<Localidade, Integer> {
	
	public Localidade buscarPorCodigo(String codigo);
	
	public List<Localidade> buscaPorNome(String nome);
	
	/**
	 * Takes a Localidade as the starting point and returns a list of Localidade values.
	 */
	public List<Localidade> buscarDestinoDeshas(Localidade origemDefault);

	public List<Localidade> buscarOrigemDestinoDisponiveis(String nome);
}
