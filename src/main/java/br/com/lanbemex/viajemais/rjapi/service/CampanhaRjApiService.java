/*
 * Wraps the campaign endpoints: list all, fetch one by id, create and update. The two reads log an
 * RjApiException and return null. Create and update log it and rethrow it. Callers of the writes
 * must therefore handle the exception, and callers of the reads must check for null.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.CampanhaDTO;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("campanhaRjApiService")
public class CampanhaRjApiService {

	private final Logger log = LoggerFactory.getLogger(CampanhaRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	private static final String SERVICO_CAMPANHA = "fidelidade/adm/campanha";
	/**
	 * The {id} placeholder is replaced literally with String.replace before the call; for id 42
	 * the path becomes fidelidade/adm/campanha/42.
	 */
	private static final String SERVICO_CAMPANHA_POR_ID = "fidelidade/adm/campanha/{id}";
	private static final String SERVICO_ADICIONAR_CAMPANHA = "fidelidade/adm/adicionarCampanha";
	private static final String SERVICO_ATUALIZAR_CAMPANHA = "fidelidade/adm/atualizarCampanha";

	public List<CampanhaDTO> buscaCampanha() {
		try {

			Type listaRetorno = new TypeToken<ArrayList<CampanhaDTO>>() {
			}.getType();

			return rjApiClient.get(SERVICO_CAMPANHA, listaRetorno);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscaCampanha", "Ocorreu um erro ao buscar as campanhas!");
			log.error("Erro ao buscar campanhas => ".concat(mensagemErro));
			return null;
		}
	}

	public CampanhaDTO buscaCampanhaPorId(Integer idCampanha) {
		try {

			// idCampanha must be non-null: toString on null throws NullPointerException before any
			// request is made, and that exception is not caught here.
			String urlChamada = SERVICO_CAMPANHA_POR_ID.replace("{id}", idCampanha.toString());

			return rjApiClient.get(urlChamada, CampanhaDTO.class);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscaCampanhaPorId", "Ocorreu um erro ao buscar campanha!");
			log.error("Erro ao buscar campanha por id: ".concat(idCampanha.toString()).concat(" => ")
					.concat(mensagemErro));
			return null;
		}
	}

	public String adicionarCampanha(CampanhaDTO campanha) throws RjApiException {
		try {

			// Returns the String that rjApiClient.post yields for the creation; on failure nothing
			// is returned and the exception moves on.
			return rjApiClient.post(SERVICO_ADICIONAR_CAMPANHA, campanha);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("adicionarCampanha", "Ocorreu um erro ao cadastrar a campanha!");
			log.error("Erro ao cadastrar campanha => ".concat(mensagemErro));
			// The same exception object is rethrown after logging, so the caller sees the original
			// error.
			throw e;
		}
	}

	public String atualizarCampanha(CampanhaDTO campanha) throws RjApiException {
		try {

			// Update goes through put rather than post, on its own endpoint path.
			return rjApiClient.put(SERVICO_ATUALIZAR_CAMPANHA, campanha);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("atualizarCampanha", "Ocorreu um erro ao atualizar a campanha!");
			log.error("Erro ao atualizar campanha => ".concat(mensagemErro));
			throw e;
		}
	}

}
