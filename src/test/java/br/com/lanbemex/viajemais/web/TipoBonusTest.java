/*
 * Drives the bonus-type window in the browser through the WebTest helpers. One test filters the
 * list by part of a description and then reloads it. The other creates two types, edits one and
 * deletes the other, checking each confirmation message and the refreshed list.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class TipoBonusTest extends WebTest {

	@Test
	public void theListIsFilteredAndReloaded() {
		login("admin", "admin");
		menu("mniTipoBonus");
		// Descriptions are typed in mixed case but listed in upper case, so the expected rows are
		// upper case; containsAll leaves room for other types.
		assertTrue(rows("listbox").containsAll(List.of("BÔNUS DE ANIVERSÁRIO", "BÔNUS DE CADASTRO", "BÔNUS DE CAMPANHA")));
		type("txtDescricao", "aniv");
		click("btnPesquisa");
		assertEquals(List.of("BÔNUS DE ANIVERSÁRIO"), rows("listbox"));
		// The filter is emptied before refreshing. Only a lower bound is checked, because the
		// server and its data are shared by all tests and the other test leaves a type behind.
		type("txtDescricao", "");
		click("btnRefresh");
		assertTrue(rows("listbox").size() >= 3);
	}

	@Test
	public void tiposAreSavedEditedAndRemoved() {
		login("admin", "admin");
		menu("mniTipoBonus");
		for (String descricao : new String[] { "Bônus de indicação", "Bônus de fidelidade" }) {
			click("btnNovo");
			type("txtDescricao", descricao);
			click("btnSalvar");
			// Saving asks for confirmation first: "Sim" confirms, then the success box is read and
			// closed with "OK".
			answer("Sim");
			assertEquals("Tipo de bônus cadastrado com sucesso.", message());
			answer("OK");
		}
		click("btnRefresh");
		assertTrue(rows("listbox").containsAll(List.of("BÔNUS DE INDICAÇÃO", "BÔNUS DE FIDELIDADE")));

		doubleClick("listbox", "BÔNUS DE INDICAÇÃO");
		assertEquals("BÔNUS DE INDICAÇÃO", value("txtDescricao"));
		type("txtDescricao", "Bônus de indicação de amigo");
		click("btnSalvar");
		answer("Sim");
		answer("OK");
		click("btnRefresh");
		assertTrue(rows("listbox").contains("BÔNUS DE INDICAÇÃO DE AMIGO"));

		doubleClick("listbox", "BÔNUS DE FIDELIDADE");
		click("btnExcluir");
		answer("Sim");
		assertEquals("Tipo de bônus excluído com sucesso.", message());
		answer("OK");
		click("btnRefresh");
		assertFalse(rows("listbox").contains("BÔNUS DE FIDELIDADE"));
	}
}
