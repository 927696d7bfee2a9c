/*
 * Data-access contract for NucleoOperacional records, giving the active ones as a full list, as a
 * window by start index and quantity, and as a count.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.NucleoOperacional;

import java.util.List;

public interface NucleoOperacionalDAO extends GenericDAO<NucleoOperacional, Integer>{

	public List<NucleoOperacional> buscarAtivos();

	public List<NucleoOperacional> buscarAtivos(int registroInicial, int quantidade);

	public Long buscarQuantidadeAtivos();

}
