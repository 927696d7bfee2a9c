/*
 * Data-access contract for PontuacaoNOP records: a lookup by Linha, windowed lists by start index
 * and quantity, with or without a descricao filter, and matching counts.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.PontuacaoNOP;

import java.util.List;

public interface PontuacaoNOPDAO extends GenericDAO<PontuacaoNOP, Integer> {

	/**
	 * Returns one PontuacaoNOP for the given Linha, not a list.
	 */
	public PontuacaoNOP buscaPorLinha(Linha linha);
	
	public List<PontuacaoNOP> buscar(int registroInicial, int quantidade);
	
	public List<PontuacaoNOP> buscarPorDescricao(String desc, int registroInicial, int quantidade);
	
	public Long buscarQuantidade();
	
	public Long buscarQuantidadePorDescricao(String descricao);
	
}
