/*
 * Exercises the user and profile maintenance windows end to end. It lists and filters users,
 * checks passwords against their confirmation on save, and logs in as a newly saved user before
 * editing and deleting it. It also opens the logged-in user from the toolbar, and builds a profile
 * whose chosen functions decide which menu items its users see. Each test logs in afresh, and rows
 * are compared as the rows helper builds them, with cells joined by " | ".
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class UsuarioPerfilTest extends WebTest {

	@Test
	public void usersAreListedByNameAndFiltered() {
		login("admin", "admin");
		menu("mniManutencaoUsuario");
		List<String> rows = rows("listbox");
		// Each row reads name | login | profile.
		assertEquals("ADMINISTRADOR | admin | ADMINISTRADOR", rows.get(0));
		assertTrue(rows.contains("OPERADOR DE ATENDIMENTO | operador | ATENDIMENTO"));

		// Of the listed names only the operator's holds "atend", so exactly one row is expected.
		type("txtNome", "atend");
		click("btnPesquisa");
		assertEquals(1, rows("listbox").size());

		// The row is found by any row text that contains "operador". An existing user's password
		// field comes back empty.
		doubleClick("listbox", "operador");
		assertEquals("OPERADOR DE ATENDIMENTO", value("txtNome"));
		assertEquals("operador", value("txtLogin"));
		assertEquals("ATENDIMENTO", value("cmbPerfil"));
		assertEquals("", value("txtSenha"));
	}

	@Test
	public void aNewUserIsSavedLogsInAndIsEditedAndRemoved() {
		login("admin", "admin");
		menu("mniManutencaoUsuario");
		click("btnNovo");
		assertEquals("", value("txtNome"));
		type("txtNome", "Carla Mendes");
		type("txtLogin", "carla");
		select("cmbPerfil", "ATENDIMENTO");
		type("txtSenha", "segredo");
		// A mismatched confirmation is tried first to get the error box. The form keeps its
		// values, so only the confirmation is retyped before saving again.
		type("txtConfirmacao", "outra");
		click("btnSalvar");
		assertEquals("A senha e a confirmação são diferentes.", message());
		answer("OK");

		type("txtConfirmacao", "segredo");
		click("btnSalvar");
		answer("Sim");
		assertEquals("Usuário cadastrado com sucesso.", message());
		answer("OK");
		click("btnRefresh");
		assertTrue(rows("listbox").contains("CARLA MENDES | carla | ATENDIMENTO"));

		// Logging in with the new password shows the password was stored; the login field is gone
		// once inside.
		login("carla", "segredo");
		assertFalse(visible("txtLogin"));

		login("admin", "admin");
		menu("mniManutencaoUsuario");
		doubleClick("listbox", "carla");
		type("txtNome", "Carla Mendes Lima");
		select("cmbPerfil", "ADMINISTRADOR");
		// Ticking ckbSenha brings in the new-password fields. Unticking it before the second save
		// lets the save go through despite the mismatched confirmation, while the name and profile
		// change.
		click("ckbSenha");
		type("txtSenhaNova", "nova");
		type("txtConfirmacao", "nao confere");
		click("btnSalvar");
		assertEquals("A nova senha e a confirmação são diferentes.", message());
		answer("OK");
		click("ckbSenha");
		click("btnSalvar");
		answer("Sim");
		answer("OK");
		click("btnRefresh");
		assertTrue(rows("listbox").contains("CARLA MENDES LIMA | carla | ADMINISTRADOR"));

		doubleClick("listbox", "carla");
		click("btnApagar");
		answer("Sim");
		assertEquals("Usuário excluído com sucesso.", message());
		answer("OK");
		click("btnRefresh");
		// All rows are joined into one text, so the login must be gone from every cell.
		assertFalse(String.join("\n", rows("listbox")).contains("carla"));
	}

	@Test
	public void theToolbarOpensTheLoggedInUser() {
		login("operador", "operador");
		// The toolbar entry opens the form of whoever is logged in, here the operator.
		click("toolbarLogin");
		assertEquals("operador", value("txtLogin"));
		assertEquals("OPERADOR DE ATENDIMENTO", value("txtNome"));
	}

	@Test
	public void aNewPerfilGivesItsUsersExactlyItsFuncoes() {
		login("admin", "admin");
		menu("mniManutencaoPerfil");
		assertTrue(rows("listbox").contains("ADMINISTRADOR"));
		type("txtDescricao", "atend");
		click("btnPesquisa");
		assertEquals(List.of("ATENDIMENTO"), rows("listbox"));

		click("btnNovo");
		type("txtDescricao", "Relatórios");
		// Three functions are moved to the chosen list and one is moved back; the check also shows
		// the remaining two keep their order.
		for (String funcao : new String[] { "Extrato de pontos e resgates", "Campanhas", "Perfis" }) {
			clickRow("listboxFuncaoDisponivel", funcao);
			click("adicionarFuncao");
		}
		clickRow("listboxFuncaoSelecionada", "Perfis");
		click("removerFuncao");
		assertEquals(List.of("Extrato de pontos e resgates", "Campanhas"), rows("listboxFuncaoSelecionada"));
		click("btnSalvar");
		answer("Sim");
		answer("OK");

		menu("mniManutencaoUsuario");
		click("btnNovo");
		type("txtNome", "Rui Relatorios");
		type("txtLogin", "rui");
		// The profile typed as "Relatórios" is offered in upper case.
		select("cmbPerfil", "RELATÓRIOS");
		type("txtSenha", "rui");
		type("txtConfirmacao", "rui");
		click("btnSalvar");
		answer("Sim");
		answer("OK");

		login("rui", "rui");
		// Each item's visibility is read from its ZK widget. Only the items for the two functions
		// the profile kept should show.
		for (String item : new String[] { "mniCampanha", "mniRelatorioExtrato", "mniManutencaoPerfil", "mniManutencaoUsuario" })
			assertEquals(item, item.equals("mniCampanha") || item.equals("mniRelatorioExtrato"),
					js("return zk.Widget.$(jq('$" + item + "')).isVisible();"));
	}

	@Test
	public void aPerfilIsRemoved() {
		login("admin", "admin");
		menu("mniManutencaoPerfil");
		click("btnNovo");
		type("txtDescricao", "Temporario");
		click("btnSalvar");
		answer("Sim");
		answer("OK");
		click("btnRefresh");
		// Typed as "Temporario", the profile is listed in upper case.
		doubleClick("listbox", "TEMPORARIO");
		click("btnApagar");
		answer("Sim");
		assertEquals("Perfil excluído com sucesso.", message());
		answer("OK");
		click("btnRefresh");
		assertFalse(rows("listbox").contains("TEMPORARIO"));
	}
}
