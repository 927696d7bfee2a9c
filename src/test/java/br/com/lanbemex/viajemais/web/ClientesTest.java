/*
 * Drives the cliente maintenance screen: searching by document with or without an empresa, a
 * unified programme that hides the empresa row, the messages for empty and unknown documents, and
 * opening a cliente to read its fields and points.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ClientesTest extends WebTest {

	@Test
	public void aClientIsFoundByDocumentWithOrWithoutEmpresa() {
		login("admin", "admin");
		menu("mniManutencaoCliente");
		// The empresa row shows while the CLIENTE_UNIFICADO constant is "0", its value in the
		// shipped data.
		assertTrue(visible("rowEmpresa"));
		type("txtCpf", "12345678909");
		select("cmbEmpresa", "VIACAO LITORAL");
		click("btnPesquisa");
		assertEquals(List.of("12345678909 | MARIA APARECIDA SILVA | maria.silva@example.com"), rows("listbox"));

		// Opening the menu item again starts a fresh search, and this one runs with no empresa
		// chosen.
		menu("mniManutencaoCliente");
		type("txtCpf", "98765432100");
		click("btnPesquisa");
		assertEquals(List.of("98765432100 | JOAO CARLOS SOUZA | joao.souza@example.com"), rows("listbox"));
	}

	@Test
	public void aUnifiedProgrammeSearchesByDocumentAlone() throws Exception {
		// Turning CLIENTE_UNIFICADO from "0" to "1" hides the empresa row, so the search runs on
		// the document alone.
		withStandIn(shippedData().replace("\"CLIENTE_UNIFICADO\", \"valor\": \"0\"", "\"CLIENTE_UNIFICADO\", \"valor\": \"1\""), () -> {
			login("admin", "admin");
			menu("mniManutencaoCliente");
			assertFalse(visible("rowEmpresa"));
			type("txtCpf", "11144477735");
			click("btnPesquisa");
			assertEquals(List.of("11144477735 | ANA PAULA COSTA | ana.costa@example.com"), rows("listbox"));
		});
	}

	@Test
	public void emptyAndUnknownDocumentsShowTheirMessages() {
		login("admin", "admin");
		menu("mniManutencaoCliente");
		// An empty document is refused with its own message.
		click("btnPesquisa");
		assertEquals("É necessário preencher o campo documento.", message());
		answer("OK");
		type("txtCpf", "00000000000");
		click("btnPesquisa");
		assertEquals("Cliente não encontrado na API de fidelidade.", message());
	}

	@Test
	public void theClientOpensWithItsDataAndNovoOpensEmpty() {
		login("admin", "admin");
		menu("mniManutencaoCliente");
		type("txtCpf", "12345678909");
		click("btnPesquisa");
		doubleClick("listbox", "MARIA");
		assertEquals("MARIA APARECIDA SILVA", value("txtNome"));
		assertEquals("223344556", value("txtRg"));
		assertEquals("14/03/1985", value("datNascimento"));
		assertEquals("AVENIDA", value("txtLogradouro"));
		assertEquals("SAO PAULO", value("txtCidade"));
		// ckbAtivo has no plain value, so its checked state is read from the widget through
		// JavaScript.
		assertTrue((Boolean) js("return zk.Widget.$(arguments[0]).isChecked();", zk("ckbAtivo")));
		// Once a cliente opens, the same listbox shows its balance and categoria, as "400 |
		// BRONZE".
		assertEquals(List.of("400 | BRONZE"), rows("listbox"));

		menu("mniManutencaoCliente");
		// Novo clears both the form and the points list.
		click("btnNovo");
		assertEquals("", value("txtNome"));
		assertEquals(List.of(), rows("listbox"));
	}
}
