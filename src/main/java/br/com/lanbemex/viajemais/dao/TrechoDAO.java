/*
 * Data-access contract for Trecho records: search by origin and destination, optionally narrowed
 * to a Linha, windowed listing by GrupoTrecho with a count, and a list of distinct trechos.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.GrupoTrecho;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.Trecho;

import java.util.List;

public interface TrechoDAO extends GenericDAO<Trecho, Integer> {

	public List<Trecho> buscarPorLocalidades(Localidade origem, Localidade destino);

	/**
	 * Does the same search as buscarPorLocalidades, narrowed to one Linha.
	 */
	public List<Trecho> buscarPorLocalidadesLinha(Localidade origem, Localidade destino, Linha linha);

	/**
	 * Windowed by start index and maximum quantity; countByGrupoTrecho gives the total for the
	 * same group.
	 */
	public List<Trecho> buscaPorGrupoTrecho(GrupoTrecho grupo, int registroInicial, int quantidadeMaxima);

	public Long countByGrupoTrecho(GrupoTrecho grupo);

	public List<Trecho> buscarPorTrechosDistintos();

}
