/*
 * Renders AgenciaDTO objects as list rows with a single description cell, or as combo entries
 * captioned with that same description. In both cases the DTO is kept as the item's value so it
 * can be read back on selection.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.web.gui.dto.AgenciaDTO;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class AgenciaRenderer extends ZKRenderer implements ListitemRenderer<AgenciaDTO>, ComboitemRenderer<AgenciaDTO> {

	@Override
	public void render(Listitem item, AgenciaDTO agencia, int index) {
		cell(item, agencia.getDescricao());
		value(item, agencia);
	}

	@Override
	public void render(Comboitem item, AgenciaDTO agencia, int index) throws Exception {
		label(item, agencia.getDescricao());
		value(item, agencia);
	}

}
