/*
 * Lists a ResgateNOPExcecao as two cells: the description of the nucleus reached through its
 * ResgateNOP, and its factor rounded half up to two places, so 0.755 shows as 0.76. The entity
 * then goes to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.ResgateNOPExcecao;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import java.math.RoundingMode;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class ResgateNOPExcecaoRenderer extends ZKRenderer implements ListitemRenderer<ResgateNOPExcecao>{

	@Override
	public void render(Listitem item, ResgateNOPExcecao resgate, int idx) {
		cell(item, resgate.getResgateNOP().getNucleoOperacional().getDescricao());
		cell(item, resgate.getFator().setScale(2, RoundingMode.HALF_UP).toString());
		value(item, resgate);
	}

}
