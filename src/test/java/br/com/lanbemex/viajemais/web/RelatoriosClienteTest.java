/*
 * Checks the client reports: the points report opens as PDF and downloads as PDF and XLS, the
 * extrato lists a period's movements and disables its downloads when the period is empty, a manual
 * credit shows up in the extrato, and the Spanish templates render without the browser. pdfText
 * and xlsText turn downloaded bytes into plain text for the assertions to search, and
 * RelatoriosMensaisTest reuses them.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.lanbemex.enums.IdiomaJustificativa;
import br.com.lanbemex.viajemais.dto.MovimentacaoBean;
import br.com.lanbemex.viajemais.jasper.PdfRenderer;
import br.com.lanbemex.viajemais.jasper.Report;
import br.com.lanbemex.viajemais.web.gui.dto.Movimentacao;
import br.com.lanbemex.viajemais.web.gui.dto.Pontuacao;

import com.google.gson.Gson;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Test;

public class RelatoriosClienteTest extends WebTest {

	/**
	 * PdfReader numbers pages from 1; each page's text is followed by a newline.
	 */
	static String pdfText(byte[] pdf) throws Exception {
		PdfReader reader = new PdfReader(pdf);
		StringBuilder text = new StringBuilder();
		for (int page = 1; page <= reader.getNumberOfPages(); page++)
			text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
		return text.toString();
	}

	/**
	 * Reads only the first sheet; every cell's text is followed by a space and rows are not
	 * otherwise separated, so one search can span cells.
	 */
	static String xlsText(byte[] xls) throws Exception {
		StringBuilder text = new StringBuilder();
		try (HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(xls))) {
			Sheet sheet = workbook.getSheetAt(0);
			sheet.forEach(row -> row.forEach(cell -> text.append(cell.toString()).append(' ')));
		}
		return text.toString();
	}

	@Test
	public void theClientsPointsOpenAsPdfAndDownloadAsPdfAndXls() throws Exception {
		login("admin", "admin");
		menu("mniRelatorioPontuacaoCliente");
		type("txtCodCliente", "00000000000");
		click("btnExecutarRelatorio");
		assertEquals("Cliente não encontrado.", message());
		answer("OK");

		type("txtCodCliente", "12345678909");
		click("btnExecutarRelatorio");
		// The report is shown in the last iframe, whose document must be a PDF.
		assertEquals("application/pdf", js("return jq('iframe').last()[0].contentDocument.contentType;"));
		String pdf = pdfText(download("btnSalvarPDF", "ClientePontuacaoCliente.pdf"));
		assertTrue(pdf, pdf.contains("Relatório Pontuação Cliente") && pdf.contains("MARIA APARECIDA SILVA") && pdf.contains("12345678909"));
		String xls = xlsText(download("btnSalvarXLS", "ClientePontuacaoCliente.xls"));
		assertTrue(xls, xls.contains("MARIA APARECIDA SILVA"));
	}

	@Test
	public void theExtratoListsThePeriodsMovementsAndDownloadsThem() throws Exception {
		login("admin", "admin");
		menu("mniRelatorioExtrato");
		// Before any report runs, the PDF button is disabled.
		assertTrue((Boolean) js("return zk.Widget.$(arguments[0]).isDisabled();", zk("btnSalvarPDF")));
		type("txtCodCliente", "98765432100");
		select("cmbEmpresa", "VIACAO LITORAL");
		type("datInicial", "01/01/2026");
		type("datFinal", "20/01/2026");
		click("btnExecutarRelatorio");
		assertEquals("Não há movimentações do cliente no período.", message());
		answer("OK");

		type("datInicial", "01/11/2026");
		type("datFinal", "30/11/2026");
		click("btnExecutarRelatorio");
		assertFalse((Boolean) js("return zk.Widget.$(arguments[0]).isDisabled();", zk("btnSalvarPDF")));
		List<String> rows = rows("listbox");
		assertEquals(2, rows.size());
		// The first row is the automatic credit of 450, the second the resgate of 250.
		assertTrue(rows.get(0), rows.get(0).contains("AUTOMATICO") && rows.get(0).contains("450"));
		assertTrue(rows.get(1), rows.get(1).contains("RESGATE |") && rows.get(1).contains("250"));
		String pdf = pdfText(download("btnSalvarPDF", "Movimentacoes.pdf"));
		assertTrue(pdf, pdf.contains("JOAO CARLOS SOUZA") && pdf.contains("CAMPINAS") && pdf.contains("450"));
		String xls = xlsText(download("btnSalvarXLS", "Movimentacoes.xls"));
		assertTrue(xls, xls.contains("JOAO CARLOS SOUZA") && xls.contains("RESGATE"));
		type("datInicial", "01/01/2026");
		type("datFinal", "20/01/2026");
		click("btnExecutarRelatorio");
		// A period with no movements shows its message again, empties the list and disables the
		// PDF button once more.
		answer("OK");
		assertEquals(0, rows("listbox").size());
		assertTrue((Boolean) js("return zk.Widget.$(arguments[0]).isDisabled();", zk("btnSalvarPDF")));

		// The totals stop where the rows stop: the resgate of 05/10 is in neither.
		menu("mniRelatorioPontuacao");
		// The title is read from the last visible window header.
		assertEquals("Pontos e resgates dos clientes", js("return jq('.z-window-header:visible').last().text().trim();"));
		type("txtCodCliente", "12345678909");
		select("cmbEmpresa", "VIACAO LITORAL");
		type("datInicial", "05/09/2026");
		type("datFinal", "04/10/2026");
		click("btnExecutarRelatorio");
		assertEquals(1, rows("listbox").size());
		pdf = pdfText(download("btnSalvarPDF", "Movimentacoes.pdf"));
		// The extracted PDF text runs label and values together; over 05/09 to 04/10 the totals
		// are 700 in, 0 out, 700 balance.
		assertTrue(pdf, pdf.contains("Entradas / saídas / saldo700 / 0 / 700"));
	}

	@Test
	public void aManualCreditShowsInTheExtrato() {
		login("admin", "admin");
		menu("mniPontuacaoManual");
		type("txtDocCliente", "11144477735");
		type("txtCodEmpresa", "2");
		select("cmbAcao", "CRÉDITO");
		select("cmbJustificativa", "REEMBOLSO DE PONTOS");
		type("intPontos", "75");
		click("btnSalvar");
		answer("OK");

		menu("mniRelatorioExtrato");
		type("txtCodCliente", "11144477735");
		select("cmbEmpresa", "EXPRESSO SERRANO");
		DateTimeFormatter br = DateTimeFormatter.ofPattern("dd/MM/yyyy");
		// The window runs from three days ago to today so it holds the credit just made.
		type("datInicial", LocalDate.now().minusDays(3).format(br));
		type("datFinal", LocalDate.now().format(br));
		click("btnExecutarRelatorio");
		// The row ends with the points credited, 75.
		assertTrue(rows("listbox").stream().anyMatch(row -> row.contains("REEMBOLSO DE PONTOS") && row.endsWith("| 75")));
	}

	@Test
	public void theSpanishTemplatesRenderTheSameRows() throws Exception {
		// Runs outside the browser: a Report is built from a template name and given a data
		// source, and PdfRenderer renders it to PDF bytes.
		Report pontuacao = new Report("ClientePontuacaoClienteEspanhol");
		pontuacao.setDataSource(List.of(new Pontuacao("ANA PAULA COSTA", "11144477735", new BigDecimal(120))));
		String pdf = pdfText(new PdfRenderer(pontuacao).render());
		assertTrue(pdf, pdf.contains("Informe de puntuación de los clientes") && pdf.contains("ANA PAULA COSTA"));

		// setIdioma is static, so the language is set for the class rather than for one movement.
		Movimentacao.setIdioma(IdiomaJustificativa.ESPANHOL);
		Movimentacao movimento = new Gson().fromJson(
				"{\"dataVenda\":\"2026-11-25\",\"tipo\":\"RESCATES\",\"pontos\":80,\"origem\":\"CURITIBA\",\"natureza\":\"DEBITO\"}",
				Movimentacao.class);
		Report extrato = new Report("MovimentacoesEspanhol");
		extrato.setDataSource(List.of(new MovimentacaoBean("100", "80", "20", BigDecimal.ONE, "BRONZE", "EXPRESSO SERRANO",
				"11144477735", "ANA PAULA COSTA", "20/11/2026", List.of(movimento))));
		pdf = pdfText(new PdfRenderer(extrato).render());
		// The tipo RESCATES appears as REDENCIÓN in the Spanish extrato.
		assertTrue(pdf, pdf.contains("Extracto de puntos y canjes") && pdf.contains("REDENCIÓN"));
	}
}
