/*
 * Renders each CadastroClienteSintetico as a two-cell list row: the date text exactly as the DTO
 * holds it, then the count.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.web.gui.dto.CadastroClienteSintetico;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class CadastroClienteSinteticoRenderer extends ZKRenderer implements ListitemRenderer<CadastroClienteSintetico> {

	@Override
	public void render(Listitem item, CadastroClienteSintetico data, int index) throws Exception {
		cell(item, data.getDataCadastro());
		// String.valueOf, unlike calling toString, does not throw if the count is a null object.
		cell(item, String.valueOf(data.getQuantidade()));
		value(item, data);
	}

}
