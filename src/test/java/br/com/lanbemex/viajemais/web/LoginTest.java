/*
 * Checks login through the browser: the index shows the login window, admin sees every menu item
 * and stays logged in across a reload until logout, a user sees only the items of its perfil, and
 * a wrong password keeps the window open.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoginTest extends WebTest {

	/**
	 * The eighteen menu item ids an admin must see; the operador test expects only two of them
	 * visible.
	 */
	private static final String[] ADMIN_MENU = { "mniManutencaoUsuario", "mniManutencaoPerfil", "mniTipoBonus",
			"mniCategoriaCliente", "mniCampanha", "mniMarketplace", "mniVigenciaPontos", "mniConfigurarClasseServico",
			"mniManutencaoCliente", "mniPontuacao", "mniPontuacaoManual", "mniRelatorioPontuacaoCliente",
			"mniRelatorioPontuacao", "mniRelatorioExtrato", "mniRelatorioResgatePorMes", "mniRelatorioResgatePorMesSintetico",
			"mniRelatorioCadastroClienteMesAnalitico", "mniRelatorioCadastroClienteMesSintetico" };

	@Test
	public void indexShowsTheLoginWindow() {
		open("/");
		assertTrue(visible("txtLogin"));
		assertFalse(visible("toolbarLogin"));
	}

	@Test
	public void adminSeesEveryMenuItemAndStaysLoggedInAfterAReload() {
		login("admin", "admin");
		assertFalse(visible("txtLogin"));
		for (String item : ADMIN_MENU)
			assertTrue(item, zk(item) != null && (Boolean) js("return zk.Widget.$(jq('$" + item + "')).isVisible();"));

		// Reloading the page keeps the session, so the toolbar stays and the login window does not
		// come back.
		open("/index.zul");
		assertFalse(visible("txtLogin"));
		assertTrue(visible("toolbarLogin"));

		click("toolbarLogout");
		assertTrue(visible("txtLogin"));
	}

	@Test
	public void aUserSeesOnlyTheItemsOfItsPerfil() {
		login("operador", "operador");
		assertFalse(visible("txtLogin"));
		for (String item : ADMIN_MENU) {
			boolean shown = (Boolean) js("return zk.Widget.$(jq('$" + item + "')).isVisible();");
			// The expected visibility is true only for mniManutencaoCliente and
			// mniPontuacaoManual, and it is checked for every item.
			assertEquals(item, item.equals("mniManutencaoCliente") || item.equals("mniPontuacaoManual"), shown);
		}
	}

	@Test
	public void aWrongPasswordKeepsTheLoginWindow() {
		// The seed stores the encoded password, so the stored text itself does not log in.
		login("admin", "ISMvKXpXpadDiUoOSoAfww==");
		// The message names the login that was typed.
		assertEquals("A senha digitada para admin está incorreta.", message());
		answer("OK");
		assertTrue(visible("txtLogin"));
	}
}
