/*
 * Renders each ClienteDetalhe as a four-cell list row in fixed order: identifier, name, mail field
 * and company name. The object itself is kept as the row value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class ClienteRenderer extends ZKRenderer implements ListitemRenderer<ClienteDetalhe> {

	@Override
	public void render(Listitem item, ClienteDetalhe cliente, int index) {
		cell(item, cliente.getNumIdentificaUno());
		cell(item, cliente.getNombcliente());
		cell(item, cliente.getDesccorreo());
		cell(item, cliente.getNomeEmpresa());
		value(item, cliente);
	}

}
