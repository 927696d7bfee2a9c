/*
 * Shows a Linha either as two listbox cells, its Totalbus code then its description, or as one
 * combobox label that joins both; either way the Linha itself goes to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer para listbox e combobox de linha. 
 */
public class LinhaRenderer extends ZKRenderer implements ComboitemRenderer<Linha>, ListitemRenderer<Linha> {

	@Override
	public void render(Listitem item, Linha linha, int idx) {
		cell(item, String.valueOf(linha.getCodigoTotalbus()));
		cell(item, linha.getDescricao());
		value(item, linha);
	}

	@Override
	public void render(Comboitem item, Linha linha, int idx) {
		// %s calls String.valueOf, so code 101 with description Centro gives "101 - Centro", and a
		// null part prints as null.
		label(item, String.format("%s - %s", linha.getCodigoTotalbus(), linha.getDescricao()));
		value(item, linha);
	}
}
