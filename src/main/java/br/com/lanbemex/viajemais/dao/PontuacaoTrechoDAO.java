/*
 * Data-access contract for PontuacaoTrecho records: a lookup by route and class, windowed lists
 * with or without a text filter, and counts for each list.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.PontuacaoTrecho;

import java.util.List;

public interface PontuacaoTrechoDAO extends GenericDAO<PontuacaoTrecho, Integer> {

	/**
	 * Needs all four values at once (origin, destination, Linha and Classe) to pick out one
	 * PontuacaoTrecho.
	 */
	public PontuacaoTrecho buscaPorLocalidades(Localidade origem, Localidade destino, Linha linha, Classe classe);

	public List<PontuacaoTrecho> buscar(int registroInicial, int quantidade);

	/**
	 * Its filter parameter is named chave here, while the matching count names it descricao.
	 */
	public List<PontuacaoTrecho> buscarPorDescricao(String chave, int registroInicial, int quantidade);

	public Long buscarQuantidade();

	public Long buscarQuantidadePorDescricao(String descricao);

}
