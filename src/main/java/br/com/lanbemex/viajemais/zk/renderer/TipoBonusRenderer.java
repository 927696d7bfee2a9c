/*
 * Displays a TipoBonus by its description, as the single cell of a listbox row or as a combobox
 * label, with the whole TipoBonus passed to value in both cases.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.TipoBonus;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer da Listbox e Combobox de TipoBonus.
 */
public class TipoBonusRenderer extends ZKRenderer implements ListitemRenderer<TipoBonus>, ComboitemRenderer<TipoBonus> {

	@Override
	public void render(Listitem item, TipoBonus bonus, int idx) {
		cell(item, bonus.getDescricao());
		value(item, bonus);
	}

	@Override
	public void render(Comboitem item, TipoBonus bonus, int idx) {
		label(item, bonus.getDescricao());
		value(item, bonus);
	}
}
