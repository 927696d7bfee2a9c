/*
 * Displays a NucleoOperacional by its description alone, as the single cell of a listbox row or as
 * a combobox label. In both cases the whole object goes to value, so one renderer instance can
 * serve either widget.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.NucleoOperacional;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer para listbox e combobox de núcleo operacional. 
 */
public class NucleoOperacionalRenderer extends ZKRenderer implements ListitemRenderer<NucleoOperacional>, ComboitemRenderer<NucleoOperacional>{

	@Override
	public void render(Listitem item, NucleoOperacional nucleo, int idx) {
		cell(item, nucleo.getDescricao());
		value(item, nucleo);
	}

	@Override
	public void render(Comboitem item, NucleoOperacional nucleo, int idx) {
		label(item, nucleo.getDescricao());
		value(item, nucleo);
	}

}
