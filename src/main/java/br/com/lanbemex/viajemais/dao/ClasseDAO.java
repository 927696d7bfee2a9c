/*
 * Persistence contract for Classe, keyed by Integer, with paged listings, Long counts and two
 * overloads that select classes against a PontuacaoTrecho or a ResgateTrecho.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.PontuacaoTrecho;
import br.com.lanbemex.viajemais.entidades.ResgateTrecho;

import java.util.List;

public interface ClasseDAO extends GenericDAO<Classe, Integer> {

	List<Classe> buscar(int primeiroRegistro, int quantidadeRegistros);
	
	List<Classe> buscarPorDescricao(String descricao, int primeiroRegistro, int quantidadeRegistros);

	/**
	 * The two overloads differ only by parameter type, so passing null needs a cast to pick one.
	 */
	public List<Classe> buscarClasseSemTrecho(final PontuacaoTrecho pontuacaoTrecho);
	
	public List<Classe> buscarClasseSemTrecho(final ResgateTrecho resgateTrecho);

	Long count();
	
	Long countByDescricao(String descricao);
}
