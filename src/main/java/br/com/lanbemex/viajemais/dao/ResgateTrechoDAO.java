/*
 * Data-access contract for ResgateTrecho records: a full list, windowed lists by start index and
 * quantity with or without a descricao filter, and counts.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ResgateTrecho;

import java.util.List;

public interface ResgateTrechoDAO extends GenericDAO<ResgateTrecho, Integer> {

	/**
	 * This overload has no window, unlike the overload taking registroInicial and quantidade.
	 */
	public List<ResgateTrecho> buscar();

	public List<ResgateTrecho> buscar(int registroInicial, int quantidade);
	
	public List<ResgateTrecho> buscarPorDescricao(String desc, int registroInicial, int quantidade);
	
	public Long buscarQuantidade();
	
	public Long buscarQuantidadePorDescricao(String descricao);
	
}
