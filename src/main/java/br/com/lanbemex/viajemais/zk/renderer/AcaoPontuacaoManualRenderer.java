/*
 * Renders AcaoPontuacaoManual objects, or subtypes, as one-cell list rows or as combo entries. In
 * both cases the object itself is stored as the item's value, so a selection gives back the full
 * object.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.dto.AcaoPontuacaoManual;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class AcaoPontuacaoManualRenderer<T extends AcaoPontuacaoManual> extends ZKRenderer implements ListitemRenderer<T>, ComboitemRenderer<T> {

	@Override
	public void render(Listitem item, T acaoPontuacao, int index) {
		cell(item, acaoPontuacao.getDescricao());
		value(item, acaoPontuacao);
	}

	@Override
	public void render(Comboitem item, T acaoPontuacao, int index) {
		// The combo caption comes from getDescricaoView, while the list cell above uses
		// getDescricao, so the two widgets can show different text.
		label(item, acaoPontuacao.getDescricaoView());
		value(item, acaoPontuacao);
	}

}
