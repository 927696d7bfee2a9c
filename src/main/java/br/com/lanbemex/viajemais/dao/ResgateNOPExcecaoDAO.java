/*
 * Data-access contract for ResgateNOPExcecao records: windowed lists by start index and quantity,
 * with or without a descricao filter, each paired with a count.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ResgateNOPExcecao;

import java.util.List;

public interface ResgateNOPExcecaoDAO extends GenericDAO<ResgateNOPExcecao, Integer> {

	public List<ResgateNOPExcecao> buscar(int registroInicial, int quantidade);
	
	public List<ResgateNOPExcecao> buscarPorDescricao(String desc, int registroInicial, int quantidade);
	
	public Long buscarQuantidade();
	
	public Long buscarQuantidadePorDescricao(String descricao);
	
}
