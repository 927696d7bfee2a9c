/*
 * Renders each LimitePoltronaServico as a four-cell list row: its id, the service id, the quantity
 * and the service's class description.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.LimitePoltronaServico;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class LimitePoltronaServicoRenderer extends ZKRenderer implements ListitemRenderer<LimitePoltronaServico>{

	@Override
	public void render(Listitem item, LimitePoltronaServico limite, int index) {
		cell(item, limite.getId().toString());
		// Reaching through getServico and getClasse needs both to be loaded and non-null, and
		// every toString here needs a non-null value.
		cell(item, limite.getServico().getId().toString());
		cell(item, limite.getQuantidade().toString());
		cell(item, limite.getServico().getClasse().getDescricao());
		value(item, limite);
	}

}
