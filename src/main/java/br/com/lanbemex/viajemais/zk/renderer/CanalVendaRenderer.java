/*
 * Renders CanalVendaDTO objects as one-cell list rows or as combo entries captioned with the
 * description. The DTO itself is stored as each item's value so selection handlers get the whole
 * object back.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.web.gui.dto.CanalVendaDTO;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class CanalVendaRenderer extends ZKRenderer implements ListitemRenderer<CanalVendaDTO>, ComboitemRenderer<CanalVendaDTO> {

	@Override
	public void render(Listitem item, CanalVendaDTO canalVenda, int index) {
		cell(item, canalVenda.getDescricao());
		value(item, canalVenda);
	}

	@Override
	public void render(Comboitem item, CanalVendaDTO canalVenda, int index) throws Exception {
		label(item, canalVenda.getDescricao());
		value(item, canalVenda);
	}

}
