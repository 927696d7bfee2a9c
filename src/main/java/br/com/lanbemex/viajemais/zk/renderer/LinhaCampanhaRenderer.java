/*
 * Renders LinhaDTO objects as one-cell list rows or as combo entries captioned with the
 * description. The DTO itself is stored as each item's value so selection returns the whole
 * object.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.web.gui.dto.LinhaDTO;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class LinhaCampanhaRenderer extends ZKRenderer implements ListitemRenderer<LinhaDTO>, ComboitemRenderer<LinhaDTO> {

	@Override
	public void render(Listitem item, LinhaDTO linha, int index) {
		cell(item, linha.getDescricao());
		value(item, linha);
	}

	@Override
	public void render(Comboitem item, LinhaDTO linha, int index) throws Exception {
		label(item, linha.getDescricao());
		value(item, linha);
	}

}
