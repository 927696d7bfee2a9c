/*
 * Drives the categoria de cliente screen end to end: a categoria is created, read back, edited,
 * refused twice by validation and deleted, with each change checked by reloading the list. A
 * second test shows the message for an empty list.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CategoriaClienteTest extends WebTest {

	private static final String[] MESES = { "Janeiro", "Fevereiro", "Marco", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro" };

	@Test
	public void aCategoriaIsSavedEditedCheckedAndRemovedThroughTheApi() {
		login("admin", "admin");
		menu("mniCategoriaCliente");
		assertTrue(rows("listbox").contains("BRONZE | 5"));

		click("btnNovo");
		type("txtDescricao", "Ouro");
		type("intPontosPorAniversario", "200");
		type("intPercentualPontosAcumular", "10");
		type("intMaximoResgatePorDia", "4");
		type("intFaixaPontosInicial", "5000");
		type("intFaixaPontosFinal", "9999");
		// Each of the twelve monthly resgate fields gets 20, the limit the later per-day check is
		// measured against.
		for (String mes : MESES)
			type("intResgate" + mes, "20");
		click("btnSalvar");
		answer("Sim");
		assertEquals("Categoria de cliente cadastrada com sucesso.", message());
		answer("OK");
		click("btnRefresh");
		assertTrue(rows("listbox").contains("OURO | 10"));

		doubleClick("listbox", "OURO");
		assertEquals("9999", value("intFaixaPontosFinal"));
		assertEquals("20", value("intResgateDezembro"));
		type("intPercentualPontosAcumular", "12");
		click("btnSalvar");
		answer("Sim");
		answer("OK");
		click("btnPesquisa");
		assertTrue(rows("listbox").contains("OURO | 12"));

		doubleClick("listbox", "OURO");
		// Lowering the start to 4000 makes the range 4000 to 9999 collide with another categoria's
		// range, so the save is refused; typing 5000 again clears it.
		type("intFaixaPontosInicial", "4000");
		click("btnSalvar");
		answer("Sim");
		assertEquals("A faixa de pontos colide com a de outra categoria.", message());
		answer("OK");
		type("intFaixaPontosInicial", "5000");
		// 30 resgates a day exceeds the monthly limit of 20 typed for every month, so this save is
		// refused as well.
		type("intMaximoResgatePorDia", "30");
		click("btnSalvar");
		answer("Sim");
		assertEquals("O limite de resgates por dia não pode ser maior que o limite mensal.", message());
		answer("OK");

		// Delete acts on the categoria still open in the form after both refused saves.
		click("btnExcluir");
		answer("Sim");
		assertEquals("Categoria de cliente excluída com sucesso.", message());
		answer("OK");
		click("btnRefresh");
		assertFalse(String.join("\n", rows("listbox")).contains("OURO"));
	}

	@Test
	public void noCategoriasShowsItsMessage() throws Exception {
		// Data holding only the configuracao credencial, with no categorias, makes the screen show
		// its empty message as soon as it opens.
		withStandIn("{\"configuracao\": {\"credencial\": \"viajemais:viajemais\"}}", () -> {
			login("admin", "admin");
			menu("mniCategoriaCliente");
			assertEquals("Nenhuma categoria de cliente encontrada.", message());
		});
	}
}
