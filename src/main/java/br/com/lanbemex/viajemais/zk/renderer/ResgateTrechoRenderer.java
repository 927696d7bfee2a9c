/*
 * Shows a ResgateTrecho either as a three-cell listbox row or as a combobox item labelled with the
 * group description. The row holds the group description, the joined class descriptions and the
 * factor, which is rounded half up to two decimals, so 1.005 shows as 1.01. Both forms end by
 * giving the entity to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.ResgateTrecho;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer para listbox e combobox de ResgateTrecho. 
 */
public class ResgateTrechoRenderer extends ZKRenderer implements ListitemRenderer<ResgateTrecho>, ComboitemRenderer<ResgateTrecho> {
	
	@Override
	public void render(Listitem item, ResgateTrecho resgate, int idx) {
		cell(item, resgate.getGrupoTrecho().getDescricao());
		cell(item, join(" / ", resgate.getClasses()));
		cell(item, resgate.getFator().setScale(2, RoundingMode.HALF_UP).toString());
		value(item, resgate);
	}

	@Override
	public void render(Comboitem item, ResgateTrecho resgate, int idx) throws Exception {
		label(item, resgate.getGrupoTrecho().getDescricao());
		value(item, resgate);
	}
	
	/**
	 * The first description goes in bare and each later one follows the separator, so [A, B] gives
	 * "A / B" and no classes give an empty string.
	 */
	private String join(String separator, List<Classe> classes) {
		StringBuilder str = new StringBuilder();
		Iterator<Classe> it = classes.iterator();
		if (it.hasNext()) {
			str.append(it.next().getDescricao());
		}
		while (it.hasNext()) {
			str.append(separator).append(it.next().getDescricao());
		}
		return str.toString();
	}
}
