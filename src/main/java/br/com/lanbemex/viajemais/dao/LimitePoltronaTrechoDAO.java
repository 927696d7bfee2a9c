package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.LimitePoltronaTrecho;
import br.com.lanbemex.viajemais.entidades.Trecho;

import java.util.List;

/**
 * buscarPorTrecho returns a single entity rather than a list, so callers treat each Trecho as
 * having at most one seat limit.
 */
public interface LimitePoltronaTrechoDAO extends GenericDAO<LimitePoltronaTrecho, Integer> {

	/**
	 * Busca limite de poltronas por trecho
	 * 
	 * @param trecho
	 * @return
	 */
	public LimitePoltronaTrecho buscarPorTrecho(Trecho trecho);

	/**
	 * Busca lista de limite de poltronas por trecho, usado para paginação
	 * 
	 * @param registroInicial
	 * @param quantidade
	 * @return
	 */
	public List<LimitePoltronaTrecho> buscar(int registroInicial, int quantidade);
	
	/**
	 * Busca quantidade de registros na tabela limite de poltronas por trecho
	 * 
	 * @return
	 */
	public Long buscarQuantidade();
	
}
