/*
 * Lists a PontuacaoNOP as two cells, the description of its operational nucleus and its factor,
 * then passes it to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.PontuacaoNOP;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import java.math.RoundingMode;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class PontuacaoNOPRenderer extends ZKRenderer implements ListitemRenderer<PontuacaoNOP>{

	@Override
	public void render(Listitem item, PontuacaoNOP pontuacao, int idx) {
		cell(item, pontuacao.getNucleoOperacional().getDescricao());
		// Rounds half up to two places, so 1.235 shows as 1.24 and 2 shows as 2.00.
		cell(item, pontuacao.getFator().setScale(2, RoundingMode.HALF_UP).toString());
		value(item, pontuacao);
	}
}
