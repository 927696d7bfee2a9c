/*
 * Fetches one client from the remote API, either by document alone or by document and company. It
 * fills the placeholders in a path template and asks rjApiClient.get for a ClienteFidelidadeDTO.
 * Both lookups log an RjApiException and rethrow it, so a failure is not turned into null here.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.rjapi.dto.ClienteFidelidadeDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("clienteFidelidadeRjApiService")
public class ClienteFidelidadeRjApiService {

	private final Logger log = LoggerFactory.getLogger(ClienteFidelidadeRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	private static final String SERVICO_CLIENTE_FIDELIDADE_POR_EMPRESA = "fidelidade/adm/cliente/{documento}/{empresa}";
	private static final String SERVICO_CLIENTE_FIDELIDADE_POR_DOCUMENTO = "fidelidade/adm/cliente/{documento}";

	public ClienteFidelidadeDTO buscarClientePorDocumento(String documento) throws Exception {
		try {

			// documento is inserted verbatim. A null value makes String.replace throw
			// NullPointerException, which escapes because only RjApiException is caught.
			String urlChamada = SERVICO_CLIENTE_FIDELIDADE_POR_DOCUMENTO.replace("{documento}", documento);

			return rjApiClient.get(urlChamada, ClienteFidelidadeDTO.class);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscarClientePorDocumento",
					"Ocorreu um erro ao buscar cliente fidleidade!");
			log.error("Erro ao buscar cliente: ".concat(documento).concat(" => ").concat(mensagemErro));
			throw e;
		}
	}
	
	public ClienteFidelidadeDTO buscarClientePorEmpresa(String documento, String empresa) throws Exception {
		try {

			// The placeholders are replaced in turn; documento 123 and empresa 7 give
			// fidelidade/adm/cliente/123/7.
			String urlChamada = SERVICO_CLIENTE_FIDELIDADE_POR_EMPRESA
					.replace("{documento}", documento)
					.replace("{empresa}", empresa);

			return rjApiClient.get(urlChamada, ClienteFidelidadeDTO.class);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscarClientePorEmpresa",
					"Ocorreu um erro ao buscar cliente fidleidade!");
			// Only documento goes into the log line, not empresa.
			log.error("Erro ao buscar cliente: ".concat(documento).concat(" => ").concat(mensagemErro));
			throw e;
		}
	}

}
