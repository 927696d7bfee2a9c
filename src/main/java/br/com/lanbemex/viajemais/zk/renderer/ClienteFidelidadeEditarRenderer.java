/*
 * Renders each ClienteFidelidadeDTO as a two-cell list row with points and category, and keeps the
 * DTO as the row value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.rjapi.dto.ClienteFidelidadeDTO;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class ClienteFidelidadeEditarRenderer extends ZKRenderer implements ListitemRenderer<ClienteFidelidadeDTO>{

	@Override
	public void render(Listitem item, ClienteFidelidadeDTO object, int index) {
		// Points must be non-null, because toString is called on them directly.
		cell(item, object.getPontos().toString());
		cell(item, object.getCategoria());

		value(item, object);
	}

}
