/*
 * Sends manual point debits and credits for a customer to the remote API, one POST per call
 * through the shared RjApiClient.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.CreditoManualDTO;
import br.com.lanbemex.viajemais.web.gui.dto.DebitoManualDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Manual point debit and credit. The API reply is ignored; an error is logged and raised again,
 * so the caller does not report a movement that did not happen.
 */
@Service("pontuacaoManualRjApiService")
public class PontuacaoManualRjApiService{

	private final Logger log = LoggerFactory.getLogger(PontuacaoManualRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	private static final String SERVICO_DEBITO_MANUAL = "fidelidade/adm/debitoManual";
	private static final String SERVICO_CREDITO_MANUAL = "fidelidade/adm/creditoManual";

	public void debitoManual(DebitoManualDTO debito) {
		try {
			// The return value of post is discarded, so success is judged only by the absence of
			// an RjApiException.
			rjApiClient.post(SERVICO_DEBITO_MANUAL, debito);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("debitoManual", "Erro ao debitar pontos manualmente.");
			log.error("Erro ao debitar pontos manualmente do cliente: ".concat(String.valueOf(debito.getClienteId())).concat(" => ").concat(mensagemErro));
			// Wrapping in an unchecked RuntimeException keeps the signature free of throws. It
			// passes the API message and the original exception, as cause, up to the caller.
			throw new RuntimeException(mensagemErro, e);
		}
	}

	public void creditoManual(CreditoManualDTO credito) {
		try {
			rjApiClient.post(SERVICO_CREDITO_MANUAL, credito);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("creditoManual", "Erro ao creditar pontos manualmente.");
			log.error("Erro ao creditar pontos manualmente do cliente: ".concat(String.valueOf(credito.getClienteId())).concat(" => ").concat(mensagemErro));
			// Mirrors debitoManual: it logs with the customer id, then fails with an unchecked
			// exception carrying the cause.
			throw new RuntimeException(mensagemErro, e);
		}
	}

}
