/*
 * Persistence contract for GrupoTrecho, keyed by Integer. It declares active listings, both
 * unpaged and paged, a Long count of active groups, two listings for an id, and a delete that
 * takes both a group id and a trecho id.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.GrupoTrecho;

import java.util.List;

public interface GrupoTrechoDAO extends GenericDAO<GrupoTrecho, Integer> {

	public List<GrupoTrecho> buscarAtivos();
	
	public List<GrupoTrecho> buscarAtivos(final int primeiroRegistro, final int quantidadeRegistros);
	
	public List<GrupoTrecho> buscarGrupoTrechoSemPontuacao (final Integer id);
	
	public List<GrupoTrecho> buscarGrupoTrechoComPontuacao (final Integer id);
	
	public Long buscarQuantidadeAtivos();
	
	public void deletarGrupoTrechoHasTrecho(final Integer idGrupoTrecho, final Integer idTrecho);

}
