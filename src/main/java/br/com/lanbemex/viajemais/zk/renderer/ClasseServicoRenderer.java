/*
 * Renders ClasseServicoResponseDTO objects, or subtypes, as one-cell list rows or as
 * description-captioned combo entries. The object itself is stored as each item's value for later
 * retrieval.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.web.gui.dto.ClasseServicoResponseDTO;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class ClasseServicoRenderer<T extends  ClasseServicoResponseDTO> extends ZKRenderer implements ListitemRenderer<T>, ComboitemRenderer<T> {

	@Override
	public void render(Listitem item, T classeServico, int index) {
		cell(item, classeServico.getDescricao());
		value(item, classeServico);
	}

	@Override
	public void render(Comboitem item, T classeServico, int index) {
		label(item, classeServico.getDescricao());
		value(item, classeServico);
	}

}
