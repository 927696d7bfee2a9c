/*
 * Data-access contract for ResgateNOP records: a full list, windowed lists by start index and
 * quantity with or without a descricao filter, and counts.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ResgateNOP;

import java.util.List;

public interface ResgateNOPDAO extends GenericDAO<ResgateNOP, Integer> {

	/**
	 * This overload has no window, unlike the overload taking registroInicial and quantidade.
	 */
	public List<ResgateNOP> buscar();
	
	public List<ResgateNOP> buscar(int registroInicial, int quantidade);
	
	public List<ResgateNOP> buscarPorDescricao(String desc, int registroInicial, int quantidade);
	
	public Long buscarQuantidade();
	
	public Long buscarQuantidadePorDescricao(String descricao);
	
}
