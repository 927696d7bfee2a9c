/*
 * Checks the monthly reports: resgates listed by month and summed per month, and clientes
 * cadastrados listed and counted per month, each downloaded as PDF and XLS. The periodo helper
 * types both dates and runs the report, so each call replaces the list shown.
 */
package br.com.lanbemex.viajemais.web;

import static br.com.lanbemex.viajemais.web.RelatoriosClienteTest.pdfText;
import static br.com.lanbemex.viajemais.web.RelatoriosClienteTest.xlsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class RelatoriosMensaisTest extends WebTest {

	private void periodo(String inicio, String fim) {
		type("datInicial", inicio);
		type("datFinal", fim);
		click("btnExecutarRelatorio");
	}

	@Test
	public void resgatesPorMesListThePeriodAndDownload() throws Exception {
		login("admin", "admin");
		menu("mniRelatorioResgatePorMes");
		periodo("01/10/2026", "30/11/2026");
		// Without an empresa the resgate report is refused, even for a valid period.
		assertEquals("Não foi possível gerar o relatório: escolha a empresa e o período.", message());
		answer("OK");

		select("cmbEmpresa", "VIACAO LITORAL");
		periodo("01/01/2026", "31/01/2026");
		assertEquals("Nenhum resgate encontrado no período.", message());
		answer("OK");

		periodo("01/10/2026", "30/11/2026");
		// October holds one resgate of 300 and November one of 250.
		assertEquals(List.of("12345678909 | 05/10/2026 | 500245 | SANTOS | SAO PAULO | 300",
				"98765432100 | 18/11/2026 | 500377 | CAMPINAS | SAO PAULO | 250"), rows("listbox"));
		String pdf = pdfText(download("btnSalvarPDF", "ResgatePorMes.pdf"));
		// The PDF header repeats the period as typed.
		assertTrue(pdf, pdf.contains("Período: 01/10/2026 a 30/11/2026") && pdf.contains("500377"));
		assertTrue(xlsText(download("btnSalvarXLS", "ResgatePorMes.xls")).contains("CAMPINAS"));

		// Narrowing to November drops the October resgate, leaving one row.
		periodo("01/11/2026", "30/11/2026");
		assertEquals(1, rows("listbox").size());
	}

	@Test
	public void resgatesPorMesSinteticoTotalsEachMonth() throws Exception {
		login("admin", "admin");
		menu("mniRelatorioResgatePorMesSintetico");
		select("cmbEmpresa", "VIACAO LITORAL");
		periodo("01/10/2026", "30/11/2026");
		// Each month shows its count and total points: one resgate of 300 in October, one of 250
		// in November, matching the analytic rows.
		assertEquals(List.of("10/2026 | 1 | 300", "11/2026 | 1 | 250"), rows("listbox"));
		String pdf = pdfText(download("btnSalvarPDF", "ResgatePorMesSintetico.pdf"));
		assertTrue(pdf, pdf.contains("11/2026") && pdf.contains("250"));
		assertTrue(xlsText(download("btnSalvarXLS", "ResgatePorMesSintetico.xls")).contains("10/2026"));
	}

	@Test
	public void cadastroAnaliticoListsTheClientsOfThePeriod() throws Exception {
		login("admin", "admin");
		menu("mniRelatorioCadastroClienteMesAnalitico");
		select("cmbEmpresa", "VIACAO LITORAL");
		// The empresa has two clientes registered over September and October; narrowing to October
		// later leaves one.
		periodo("01/09/2026", "31/10/2026");
		List<String> rows = rows("listbox");
		assertEquals(2, rows.size());
		assertTrue(rows.get(1), rows.get(1).startsWith("98765432100 | JOAO CARLOS SOUZA | joao.souza@example.com"));
		String pdf = pdfText(download("btnSalvarPDF", "ClienteCadastradoMesAnalitico.pdf"));
		assertTrue(pdf, pdf.contains("MARIA APARECIDA SILVA") && pdf.contains("Período: 01/09/2026 a 31/10/2026"));
		assertTrue(xlsText(download("btnSalvarXLS", "ClienteCadastradoMesAnalitico.xls")).contains("JOAO CARLOS SOUZA"));

		periodo("01/10/2026", "31/10/2026");
		assertEquals(1, rows("listbox").size());
	}

	@Test
	public void cadastroSinteticoCountsEachMonth() throws Exception {
		login("admin", "admin");
		menu("mniRelatorioCadastroClienteMesSintetico");
		// This report runs with no empresa chosen and counts one cliente in each month from
		// September to November.
		periodo("01/09/2026", "30/11/2026");
		assertEquals(List.of("09/2026 | 1", "10/2026 | 1", "11/2026 | 1"), rows("listbox"));
		String pdf = pdfText(download("btnSalvarPDF", "ClienteCadastradoMesSintetico.pdf"));
		assertTrue(pdf, pdf.contains("10/2026"));
		assertTrue(xlsText(download("btnSalvarXLS", "ClienteCadastradoMesSintetico.xls")).contains("11/2026"));
	}
}
