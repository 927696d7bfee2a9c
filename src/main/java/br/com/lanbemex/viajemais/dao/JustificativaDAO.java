/*
 * Persistence contract for Justificativa, keyed by Long unlike the other GenericDAO subtypes here,
 * that filters by action and language. listar declares Exception, so callers must catch or rethrow
 * it.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.enums.AcaoPontuacao;
import br.com.lanbemex.enums.IdiomaJustificativa;
import br.com.lanbemex.viajemais.entidades.Justificativa;

import java.util.List;

public interface JustificativaDAO extends GenericDAO<Justificativa, Long> {

	public List<Justificativa> listar(AcaoPontuacao acao, IdiomaJustificativa idioma) throws Exception;

}
