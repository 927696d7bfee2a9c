/*
 * Data-access contract for Perfil records, listing them in windows of start index and quantity,
 * with or without a descricao filter, each list paired with a count.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Perfil;

import java.util.List;

public interface PerfilDAO extends GenericDAO<Perfil, Integer> {
	
	public List<Perfil> buscar(int registroInicial, int quantidade);
	
	public List<Perfil> buscarPorDescricao(String descricao, int registroInicial, int quantidade);
	
	public Long buscarQuantidade();
	
	/**
	 * Takes the same descricao as buscarPorDescricao, so the count matches that filtered list.
	 */
	public Long buscarQuantidadePorDescricao(String descricao);

}
