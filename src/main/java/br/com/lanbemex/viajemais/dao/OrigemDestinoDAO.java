/*
 * Data-access contract for OrigemDestino records matched by two Localidade values, optionally
 * narrowed by a linha String, or listed as destinations of an origin String.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.OrigemDestino;

import java.util.List;

public interface OrigemDestinoDAO extends GenericDAO<OrigemDestino, Integer> {

	/**
	 * Returns a boxed Boolean, so unboxing it in a condition fails if null comes back.
	 */
	public Boolean existeOrigemDestino(String linha, Localidade origem, Localidade destino);

	/**
	 * With the linha String this overload returns a single OrigemDestino; the overload without it
	 * returns a list for the pair.
	 */
	public OrigemDestino buscarOrigemDestino(String linha, Localidade origem, Localidade destino);

	public List<OrigemDestino> buscarOrigemDestino(Localidade origem, Localidade destino);

	/**
	 * Takes the origin as a String, not a Localidade like the other methods.
	 */
	public List<OrigemDestino> buscarDestinosPorOrigem(String origem);
	
}
