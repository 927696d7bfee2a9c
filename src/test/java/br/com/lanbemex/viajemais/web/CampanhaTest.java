/*
 * Drives the campanha screen through a browser: listing, saving a new campanha with its chosen
 * categorias, classes, canais de venda, linhas and agências, reopening it to read each field back,
 * editing it, and searches that find nothing. Each test logs in as admin and opens the menu item
 * first. The move helper selects a row in one listbox and clicks a button, which is how items pass
 * between the disponível and selecionada lists.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class CampanhaTest extends WebTest {

	/**
	 * The row must be selected before the button is clicked, since the button moves whatever row
	 * is selected in the given list.
	 */
	private void move(String disponivel, String item, String botao) {
		clickRow(disponivel, item);
		click(botao);
	}

	@Test
	public void campaignsAreListed() {
		login("admin", "admin");
		menu("mniCampanha");
		// A row is its cell texts joined by " | ", with dates shown as dd/MM/yyyy.
		assertTrue(rows("listbox").contains("VERAO 2027 | 20 | 01/12/2026 | 28/02/2027"));
	}

	@Test
	public void anOpenEndedCampaignIsListedWithAnEmptyEnd() throws Exception {
		// Removing the fimCampanha entry, trailing comma included, from the shipped data leaves
		// the campanha with no end, so its row ends with an empty last cell.
		withStandIn(shippedData().replace("\"fimCampanha\": \"2027-02-28T00:00:00\",", ""), () -> {
			login("admin", "admin");
			menu("mniCampanha");
			assertTrue(rows("listbox").contains("VERAO 2027 | 20 | 01/12/2026 | "));
		});
	}

	@Test
	public void aCampaignIsSavedWithItsSelectionsAndEdited() {
		login("admin", "admin");
		menu("mniCampanha");
		click("btnNovo");
		type("txtNomeCampanha", "Natal");
		type("intPercentualPontosExtra", "15");
		type("dateInicioCampanha", "01/12/2026");
		type("dateFimCampanha", "31/12/2026");
		type("dateInicialViagem", "20/12/2026");
		type("dateFinalViagem", "31/12/2026");
		type("timeHoraInicial", "08:00");
		type("timeHoraFinal", "22:00");
		type("txtAssentos", "1,2,3");
		move("listboxCategoriaDisponivel", "PRATA", "adicionarCategoria");
		move("listboxClasseDisponivel", "EXECUTIVO", "adicionarClasse");
		move("listboxClasseDisponivel", "LEITO", "adicionarClasse");
		// Adding LEITO and then removing it checks that removal works, so only EXECUTIVO is saved.
		move("listboxClasseSelecionada", "LEITO", "removerClasse");
		move("listboxCanalVendaDisponivel", "INTERNET", "adicionarCanalVenda");
		type("txtCodigoLinha", "1300");
		click("btnPesquisaLinha");
		move("listboxLinhaDisponivel", "SAO PAULO - CAMPINAS", "adicionarLinha");
		type("txtCodigoAgencia", "SPO01");
		click("btnPesquisaAgencia");
		move("listboxAgenciaDisponivel", "TIETE", "adicionarAgencia");
		// Searching again after adding the linha and agência must leave them out of the disponível
		// lists, since they are already selected.
		click("btnPesquisaLinha");
		click("btnPesquisaAgencia");
		assertFalse(String.join("\n", rows("listboxLinhaDisponivel")).contains("CAMPINAS"));
		assertFalse(String.join("\n", rows("listboxAgenciaDisponivel")).contains("TIETE"));
		click("btnSalvar");
		// Saving asks for confirmation first; "Sim" confirms, then the result message is read and
		// closed with "OK".
		answer("Sim");
		assertEquals("Campanha cadastrada com sucesso.", message());
		answer("OK");
		click("btnRefresh");
		// The name typed as "Natal" is listed as "NATAL", upper case.
		assertTrue(rows("listbox").contains("NATAL | 15 | 01/12/2026 | 31/12/2026"));

		// Double-clicking the row opens the campanha for editing, and the checks read each field
		// back as it was saved.
		doubleClick("listbox", "NATAL");
		assertEquals("20/12/2026", value("dateInicialViagem"));
		assertEquals("08:00", value("timeHoraInicial"));
		assertEquals(List.of("PRATA"), rows("listboxCategoriaSelecionada"));
		assertEquals(List.of("EXECUTIVO"), rows("listboxClasseSelecionada"));
		assertEquals(List.of("INTERNET"), rows("listboxCanalVendaSelecionado"));
		assertEquals(List.of("SAO PAULO - CAMPINAS"), rows("listboxLinhaSelecionada"));
		// The agência searched by code SPO01 and picked as TIETE shows here under its full
		// description.
		assertEquals(List.of("AGENCIA RODOVIARIA TIETE"), rows("listboxAgenciaSelecionada"));

		type("intPercentualPontosExtra", "25");
		// Swapping INTERNET for APLICATIVO checks that an edit replaces the chosen canais rather
		// than adding to them.
		move("listboxCanalVendaSelecionado", "INTERNET", "removerCanalVenda");
		move("listboxCanalVendaDisponivel", "APLICATIVO", "adicionarCanalVenda");
		click("btnSalvar");
		answer("Sim");
		// An edit answers "salva" where a new campanha answers "cadastrada".
		assertEquals("Campanha salva com sucesso.", message());
		answer("OK");
		click("btnRefresh");
		doubleClick("listbox", "NATAL");
		assertEquals("25", value("intPercentualPontosExtra"));
		assertEquals(List.of("APLICATIVO"), rows("listboxCanalVendaSelecionado"));
	}

	@Test
	public void searchesThatFindNothingSayIt() {
		login("admin", "admin");
		menu("mniCampanha");
		click("btnNovo");
		click("btnPesquisaLinha");
		// With the code field empty the search is refused with its own message.
		assertEquals("Informe o código da linha.", message());
		answer("OK");
		type("txtCodigoLinha", "9999");
		click("btnPesquisaLinha");
		assertEquals("Nenhuma linha encontrada para o código informado.", message());
		answer("OK");
		type("txtCodigoAgencia", "XYZ");
		click("btnPesquisaAgencia");
		assertEquals("Nenhuma agência encontrada para o código informado.", message());
	}
}
