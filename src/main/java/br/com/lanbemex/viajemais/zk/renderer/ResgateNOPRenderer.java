/*
 * Shows a ResgateNOP either as a listbox row of two cells, nucleus description and factor, or as a
 * combobox item labelled with the nucleus description alone; each form then gives the entity to
 * value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.ResgateNOP;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import java.math.RoundingMode;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class ResgateNOPRenderer extends ZKRenderer implements ListitemRenderer<ResgateNOP>, ComboitemRenderer<ResgateNOP>{

	@Override
	public void render(Listitem item, ResgateNOP resgate, int idx) {
		cell(item, resgate.getNucleoOperacional().getDescricao());
		// Two-place half-up rounding, so 3 shows as 3.00.
		cell(item, resgate.getFator().setScale(2, RoundingMode.HALF_UP).toString());
		value(item, resgate);
	}

	@Override
	public void render(Comboitem item, ResgateNOP resgate, int idx) {
		label(item, resgate.getNucleoOperacional().getDescricao());
		value(item, resgate);
	}
	
	
}
