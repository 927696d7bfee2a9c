/*
 * Checks that an HTTP error from the RJ API comes back to the caller as an RjApiException that
 * carries the status code and the API's own message.
 */
package br.com.lanbemex.viajemais.rjapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.com.lanbemex.viajemais.web.WebTest;
import br.com.lanbemex.viajemais.web.gui.dto.DebitoManualDTO;

import org.junit.BeforeClass;
import org.junit.Test;

public class RjApiClientTest {

	@BeforeClass
	public static void start() throws Exception {
		// Runs once for the class, before the test.
		WebTest.standIn();
	}

	@Test
	public void anErrorAnswerReachesTheCallerWithTheApiMessage() {
		try {
			// A debit of 1000000 points is expected to exceed the balance, so post must throw;
			// reaching fail means it returned normally.
			new RjApiClient().post("fidelidade/adm/debitoManual", new DebitoManualDTO(3, 2, 1000000, "Teste"));
			fail("a debit above the balance must be refused");
		} catch (RjApiException e) {
			assertEquals(400, e.getCodigoStatus());
			// The two extra strings passed here do not appear in the expected text, which is the
			// API's own message.
			assertEquals("Saldo insuficiente para o débito.", e.getMensagemErro("debitoManual", "genérica"));
		}
	}
}
