/*
 * Drives the pontuação screen, whose two lists, NOP and trecho, open already filled; it checks
 * paging past twenty rows and the tipo de bônus filter on each list.
 */
package br.com.lanbemex.viajemais.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.openqa.selenium.By;

public class PontuacaoTest extends WebTest {

	@Test
	public void bothListsOpenFilledAndPageThroughMoreThanTwentyRows() {
		login("admin", "admin");
		menu("mniPontuacao");
		List<String> primeira = rows("listboxPontuacaoNOP");
		// 25 rows page as 20 and then 5; the 25 distinct rows across both pages show that no row
		// repeats between pages.
		assertEquals(20, primeira.size());
		zk("pagingPontuacaoNOP").findElement(By.cssSelector(".z-paging-next")).click();
		waitZk();
		List<String> segunda = rows("listboxPontuacaoNOP");
		assertEquals(5, segunda.size());
		List<String> todas = new ArrayList<>(primeira);
		todas.addAll(segunda);
		assertEquals(25, new HashSet<>(todas).size());
		type("txtDescricaoNOP", "bônus de aniversário");
		click("btnNOPPesquisa");
		assertEquals(4, rows("listboxPontuacaoNOP").size());

		List<String> trechos = rows("listboxPontuacaoTrecho");
		assertEquals(6, trechos.size());
		// A trecho row shows the trecho, its classes joined by " / " and a factor with two
		// decimals.
		assertTrue(trechos.contains("SÃO PAULO - CAMPINAS | EXECUTIVO / LEITO | 1.10"));
	}

	@Test
	public void theTipoDeBonusFilterNarrowsEachList() {
		login("admin", "admin");
		menu("mniPontuacao");
		type("txtDescricaoNOP", "bônus de aniversário");
		click("btnNOPPesquisa");
		assertEquals(4, rows("listboxPontuacaoNOP").size());
		// getTotalSize is checked as well, so the pager counts the 4 filtered rows and not all 25.
		assertEquals("4", js("return '' + zk.Widget.$(arguments[0]).getTotalSize();", zk("pagingPontuacaoNOP")));

		// The trecho list sits on the second tab, clicked by index.
		js("jq('.z-tab')[1].click();");
		type("txtDescricaoTrecho", "bônus de cadastro");
		click("btnTrechoPesquisa");
		assertEquals(2, rows("listboxPontuacaoTrecho").size());
		type("txtDescricaoTrecho", "");
		// Clearing the filter and refreshing brings back all 6 rows.
		click("btnTrechoRefresh");
		assertEquals(6, rows("listboxPontuacaoTrecho").size());
	}
}
