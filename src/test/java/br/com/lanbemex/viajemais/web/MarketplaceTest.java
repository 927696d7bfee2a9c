/*
 * Drives the marketplace screen: a product is created and then edited through the API, and an
 * incomplete form names each empty required field in one message.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class MarketplaceTest extends WebTest {

	@Test
	public void aProductIsSavedAndEditedAndActiveOnesComeFirst() {
		login("admin", "admin");
		menu("mniMarketplace");
		// Each row shows name, description, image URL, price in points, tipo and the active flag,
		// in that order.
		assertTrue(rows("listbox").contains("CANECA VIAJE MAIS | Caneca de porcelana | https://loja.example.com/caneca.png | 300 | BRINDE | true"));

		click("btnNovo");
		type("txtNomeProduto", "Mochila de viagem");
		type("txtDescricao", "Mochila 30 litros");
		type("txtTipoProduto", "PRODUTO");
		type("intPrecoPontos", "1500");
		type("txtUrlImagem", "https://loja.example.com/mochila.png");
		click("btnSalvar");
		answer("Sim");
		assertEquals("Produto cadastrado com sucesso.", message());
		answer("OK");
		// Name and description are listed as typed, not upper-cased.
		assertTrue(String.join("\n", rows("listbox")).contains("Mochila de viagem | Mochila 30 litros"));

		doubleClick("listbox", "Mochila de viagem");
		type("intPrecoPontos", "1200");
		// Setting Ativo to Não moves the product after the active ones, so the last row is the one
		// checked.
		select("cmbAtivo", "Não");
		click("btnSalvar");
		answer("Sim");
		assertEquals("Produto salvo com sucesso.", message());
		answer("OK");
		List<String> rows = rows("listbox");
		assertEquals("Mochila de viagem | Mochila 30 litros | https://loja.example.com/mochila.png | 1200 | PRODUTO | false",
				rows.get(rows.size() - 1));
	}

	@Test
	public void emptyRequiredFieldsAreNamed() {
		login("admin", "admin");
		menu("mniMarketplace");
		click("btnNovo");
		type("txtNomeProduto", "Squeeze");
		type("txtUrlImagem", "https://loja.example.com/squeeze.png");
		click("btnSalvar");
		String message = message();
		// Only the fields left empty are named: the nome was filled, so it must not appear.
		assertTrue(message, message.contains("Descrição é obrigatória.") && message.contains("Preço em Pontos é obrigatório.")
				&& message.contains("Tipo de Produto é obrigatório.") && !message.contains("Nome do Produto"));
	}
}
