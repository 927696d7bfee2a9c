/*
 * Reads, creates and updates the points validity setting, VigenciaPontos, through the remote API.
 * The read fails with a checked Exception carrying only the API message. Create and update log the
 * error and return null, so callers must detect failure in two different ways.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.entidades.VigenciaPontos;
import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("vigenciaPontosRjApiService")
public class VigenciaPontosRjApiService{
	private final Logger log = LoggerFactory.getLogger(VigenciaPontosRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	private static final String SERVICO_VIGENCIA_PONTOS = "fidelidade/adm/vigenciaPontos";
	private static final String SERVICO_CADASTRAR_VIGENCIA = "fidelidade/adm/cadastrarVigenciaPontos";
	private static final String SERVICO_ATUALIZAR_VIGENCIA = "fidelidade/adm/atualizarVigenciaPontos";

	public VigenciaPontos buscaVigencia() throws Exception {
		try {
			// A Class is passed here rather than a TypeToken, because the reply is a single
			// non-generic object.
			return rjApiClient.get(SERVICO_VIGENCIA_PONTOS, VigenciaPontos.class);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscaVigencia", "Ocorreu um erro ao buscar vigência pontos!");
			// Only the message text is kept: the RjApiException is not set as the cause, and
			// nothing is logged here.
			throw new Exception(mensagemErro);
		}
	}

	public VigenciaPontos cadastrarVigencia(VigenciaPontos vigenciaPontos) {
		try {
			return rjApiClient.post(SERVICO_CADASTRAR_VIGENCIA, vigenciaPontos, VigenciaPontos.class);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("cadastrarVigencia", "Ocorreu um erro ao realizar cadastro, favor tentar novamente!");
			log.error("Erro em cadastrarVigencia => ".concat(mensagemErro));
		}
		return null;
	}

	public VigenciaPontos atualizarVigencia(VigenciaPontos vigenciaPontos) {
		try {
			// The update uses PUT on its own path. Like cadastrarVigencia, it returns the object
			// read from the reply, or null after logging a failure.
			return rjApiClient.put(SERVICO_ATUALIZAR_VIGENCIA, vigenciaPontos, VigenciaPontos.class);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("atualizarVigencia", "Ocorreu um erro ao atualizar cadastro, favor tentar novamente!");
			log.error("Erro em atualizarVigencia => ".concat(mensagemErro));
		}
		return null;
	}
}
