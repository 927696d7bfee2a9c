/*
 * Checks the points-validity window and the service-class limits window through the browser. The
 * validity steps run twice: once with the settings as loaded, and once with api.driver.ativo set
 * to false. Each run starts by expecting that no validity is stored yet. The class test checks the
 * shown limits before and after saving new ones.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;

import br.com.lanbemex.viajemais.util.PropertyHelper;

import org.junit.Test;

public class VigenciaClasseServicoTest extends WebTest {

	/** Creates the vigência when there is none, then changes it; the window shows what was stored. */
	private void vigenciaIsCreatedThenUpdated() {
		login("admin", "admin");
		menu("mniVigenciaPontos");
		// With nothing stored, an information box comes first and the fields open empty.
		assertEquals("Nenhuma vigência de pontos cadastrada.", message());
		answer("OK");
		assertEquals("", value("txtQuantidadeMeses"));
		type("txtQuantidadeMeses", "12");
		type("txtMinimoPontosResgate", "500");
		type("txtPontosPorInscricao", "100");
		click("btnSalvar");
		answer("Sim");
		assertEquals("Vigência de pontos cadastrada com sucesso.", message());
		answer("OK");

		// Reopening the window reloads what was stored. Only the month count is changed, and the
		// untouched points per signup must still be there.
		menu("mniVigenciaPontos");
		assertEquals("12", value("txtQuantidadeMeses"));
		assertEquals("500", value("txtMinimoPontosResgate"));
		type("txtQuantidadeMeses", "18");
		click("btnSalvar");
		answer("Sim");
		assertEquals("Vigência de pontos salva com sucesso.", message());
		answer("OK");
		menu("mniVigenciaPontos");
		assertEquals("18", value("txtQuantidadeMeses"));
		assertEquals("100", value("txtPontosPorInscricao"));
	}

	@Test
	public void vigenciaThroughTheApi() {
		vigenciaIsCreatedThenUpdated();
	}

	@Test
	public void vigenciaThroughTheDatabase() {
		// The finally block puts the setting back even when an assertion fails, so later tests run
		// with it on.
		PropertyHelper.put("api.driver.ativo", "false");
		try {
			vigenciaIsCreatedThenUpdated();
		} finally {
			PropertyHelper.put("api.driver.ativo", "true");
		}
	}

	@Test
	public void aClasseShowsAndStoresItsLimits() {
		login("admin", "admin");
		menu("mniConfigurarClasseServico");
		// Saving with no class chosen gives the validation box. Unlike the validity save, no "Sim"
		// confirmation comes before the success box.
		click("btnSalvar");
		assertEquals("Escolha a classe de serviço e informe os limites em números.", message());
		answer("OK");
		select("cmbClasseServicos", "EXECUTIVO");
		// The limit fields fill in from the chosen class.
		assertEquals("6", value("txtLimiteResgateMensal"));
		assertEquals("2", value("txtLimiteResgatePorViagem"));
		type("txtLimiteResgateMensal", "8");
		type("txtLimiteResgatePorViagem", "3");
		click("btnSalvar");
		assertEquals("Limites da classe de serviço salvos com sucesso.", message());
		answer("OK");

		menu("mniConfigurarClasseServico");
		select("cmbClasseServicos", "EXECUTIVO");
		assertEquals("8", value("txtLimiteResgateMensal"));
		assertEquals("3", value("txtLimiteResgatePorViagem"));
	}
}
