/*
 * Renders each ClienteFidelidadeDTO as a three-cell list row with getDocumentoUm, name and email,
 * and keeps the DTO as the row value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.rjapi.dto.ClienteFidelidadeDTO;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class ClienteFidelidadeRenderer extends ZKRenderer implements ListitemRenderer<ClienteFidelidadeDTO>{

	@Override
	public void render(Listitem item, ClienteFidelidadeDTO object, int index) {
		cell(item, object.getDocumentoUm());
		cell(item, object.getNome());
		cell(item, object.getEmail());

		value(item, object);
	}

}
