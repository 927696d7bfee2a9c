/*
 * Renders Justificativa objects, or subtypes, as one-cell list rows or as combo entries, both
 * showing the description. The object itself is stored as each item's value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Justificativa;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class JustificativaRenderer<T extends Justificativa> extends ZKRenderer  implements ListitemRenderer<T>, ComboitemRenderer<T> {

	@Override
	public void render(Listitem item, T justificativa, int index) {
		cell(item, justificativa.getDescricao());
		value(item, justificativa);
	}

	@Override
	public void render(Comboitem item, T justificativa, int index) {
		label(item, justificativa.getDescricao());
		value(item, justificativa);
	}

}
