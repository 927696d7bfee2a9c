/*
 * Contract for listing Justificativa entries in a given language, either filtered by an
 * AcaoPontuacao or all of them. Both methods may throw a checked Exception.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.enums.AcaoPontuacao;
import br.com.lanbemex.enums.IdiomaJustificativa;
import br.com.lanbemex.viajemais.entidades.Justificativa;

import java.util.List;

public interface JustificativaService {

	public List<Justificativa> listar(AcaoPontuacao acaoPontuacao, IdiomaJustificativa idioma) throws Exception;

	public List<Justificativa> listarTodas(IdiomaJustificativa idioma) throws Exception;

}
