/*
 * Renders each LimitePoltronaTrecho as a five-cell list row: id, origin city, destination city,
 * sentido name and quantity. The entity is kept as the row value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.LimitePoltronaTrecho;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class LimitePoltronaTrechoRenderer extends ZKRenderer implements ListitemRenderer<LimitePoltronaTrecho>{

	@Override
	public void render(Listitem item, LimitePoltronaTrecho limite, int index) {
		cell(item, limite.getId().toString());
		// The trecho and its origin and destination must be non-null, because the city names are
		// read through them.
		cell(item, limite.getTrecho().getOrigem().getCidade());
		cell(item, limite.getTrecho().getDestino().getCidade());
		cell(item, limite.getSentido().name());
		cell(item, limite.getQuantidade().toString());
		value(item, limite);
	}

}
