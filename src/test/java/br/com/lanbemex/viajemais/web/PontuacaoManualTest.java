/*
 * Drives the manual points screen: the cliente and empresa are looked up as their codes are typed,
 * credits and debits are checked against the balance read back from the clientes screen, and
 * justificativas are created, renamed and deleted from a dialog. The helpers share one browser
 * session, so each opens its own menu item before acting and closes every message it raises.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class PontuacaoManualTest extends WebTest {

	/** The client's balance as the RJ API gives it, read on the clientes screen. */
	private int saldo(String documento) {
		menu("mniManutencaoCliente");
		type("txtCpf", documento);
		click("btnPesquisa");
		doubleClick("listbox", documento);
		// The first row of the opened cliente's points list starts with the balance, as in "400 |
		// BRONZE", so the text before the first " | " is parsed.
		return Integer.parseInt(rows("listbox").get(0).split(" \\| ")[0]);
	}

	@SuppressWarnings("unchecked")
	private List<String> justificativas() {
		// The dropdown is opened with its button, its visible items read, then closed with the
		// same button so later selects find it closed.
		zk("cmbJustificativa").findElement(org.openqa.selenium.By.cssSelector(".z-combobox-button")).click();
		waitZk();
		// Runs of whitespace in each item are folded to one space and trimmed, so the text
		// compares with plain strings.
		List<String> itens = (List<String>) js("return jq('.z-comboitem:visible').toArray().map(i => i.innerText.replace(/\\s+/g, ' ').trim());");
		zk("cmbJustificativa").findElement(org.openqa.selenium.By.cssSelector(".z-combobox-button")).click();
		waitZk();
		return itens;
	}

	/**
	 * Fills the form for cliente 98765432100 and empresa 1 and saves with no confirmation step,
	 * returning the message after closing it.
	 */
	private String lancar(String acao, String justificativa, String pontos) {
		menu("mniPontuacaoManual");
		type("txtDocCliente", "98765432100");
		type("txtCodEmpresa", "1");
		select("cmbAcao", acao);
		select("cmbJustificativa", justificativa);
		type("intPontos", pontos);
		click("btnSalvar");
		String mensagem = message();
		answer("OK");
		return mensagem;
	}

	@Test
	public void documentAndEmpresaAreLookedUp() {
		login("admin", "admin");
		menu("mniPontuacaoManual");
		type("txtDocCliente", "98765432100");
		// The name fills in as soon as the document is typed, with no search button.
		assertEquals("JOAO CARLOS SOUZA", value("txtNomeCliente"));
		type("txtCodEmpresa", "2");
		assertEquals("EXPRESSO SERRANO", value("txtNomeEmpresa"));
		type("txtDocCliente", "00000000000");
		assertEquals("Cliente não localizado.", message());
		answer("OK");
		type("txtCodEmpresa", "99");
		assertEquals("Empresa não localizada.", message());
	}

	@Test
	public void creditsAndDebitsMoveTheBalanceOnTheApi() {
		login("admin", "admin");
		int antes = saldo("98765432100");
		menu("mniPontuacaoManual");
		select("cmbAcao", "CRÉDITO");
		// The first two credit justificativas come in this order, and the aniversário bonus is not
		// offered here.
		assertEquals(List.of("PONTOS EXTRAORDINÁRIOS", "REEMBOLSO DE PONTOS"), justificativas().subList(0, 2));
		assertFalse(justificativas().contains("BÓNUS DE ANIVERSÁRIO"));

		assertEquals("Pontuação registrada com sucesso.", lancar("CRÉDITO", "PONTOS EXTRAORDINÁRIOS", "150"));
		// Worked through: crediting 150 and then debiting 100 leaves the balance at antes + 50.
		assertEquals(antes + 150, saldo("98765432100"));
		assertEquals("Pontuação registrada com sucesso.", lancar("DÉBITO", "EXPIRAÇÃO DOS PONTOS", "100"));
		assertEquals(antes + 50, saldo("98765432100"));
		// A debit of 999999 is refused and leaves the balance unchanged at antes + 50.
		assertEquals("Não foi possível registrar a pontuação.", lancar("DÉBITO", "EXPIRAÇÃO DOS PONTOS", "999999"));
		assertEquals(antes + 50, saldo("98765432100"));
	}

	@Test
	public void justificativasAreCreatedEditedAndRemoved() {
		login("admin", "admin");
		menu("mniPontuacaoManual");
		select("cmbAcao", "DÉBITO");
		click("btnGerenciarJustificativas");
		// Opened with no justificativa chosen, the dialog starts empty for a new one.
		assertEquals("", value("txtDescricao"));
		click("btnSalvar");
		answer("Sim");
		assertEquals("Descricao é obrigatório.", message().trim());
		answer("OK");
		type("txtDescricao", "TRANSAÇÃO DUPLICADA");
		select("cmbTipo", "DEBITO");
		click("btnSalvar");
		answer("Sim");
		assertEquals("Justificativa cadastrada com sucesso.", message());
		answer("OK");
		assertTrue(justificativas().contains("TRANSAÇÃO DUPLICADA"));

		select("cmbJustificativa", "TRANSAÇÃO DUPLICADA");
		// Opened with a justificativa chosen, the dialog loads that one for editing.
		click("btnGerenciarJustificativas");
		assertEquals("TRANSAÇÃO DUPLICADA", value("txtDescricao"));
		type("txtDescricao", "COMPRA EM DUPLICIDADE");
		click("btnSalvar");
		answer("Sim");
		assertEquals("Justificativa atualizada com sucesso.", message());
		answer("OK");
		assertTrue(justificativas().contains("COMPRA EM DUPLICIDADE"));

		select("cmbJustificativa", "COMPRA EM DUPLICIDADE");
		click("btnGerenciarJustificativas");
		click("btnApagar");
		answer("Sim");
		assertEquals("Justificativa excluída com sucesso.", message());
		answer("OK");
		assertFalse(justificativas().contains("COMPRA EM DUPLICIDADE"));
	}
}
