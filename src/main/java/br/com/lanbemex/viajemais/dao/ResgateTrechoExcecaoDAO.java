/*
 * Data-access contract for ResgateTrechoExcecao records: windowed lists by start index and
 * quantity, with or without a descricao filter, and matching counts.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ResgateTrechoExcecao;

import java.util.List;

public interface ResgateTrechoExcecaoDAO extends GenericDAO<ResgateTrechoExcecao, Integer> {

	public List<ResgateTrechoExcecao> buscar(int registroInicial, int quantidade);
	
	public List<ResgateTrechoExcecao> buscarPorDescricao(String desc, int registroInicial, int quantidade);
	
	public Long buscarQuantidade();
	
	public Long buscarQuantidadePorDescricao(String descricao);
	
}
