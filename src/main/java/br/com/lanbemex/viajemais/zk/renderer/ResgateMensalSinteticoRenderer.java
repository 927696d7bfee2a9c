/*
 * Shows a monthly summary row of three cells, the period, the ticket count and the points total,
 * then passes the bean to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.web.gui.dto.ResgateMensalSintetico;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class ResgateMensalSinteticoRenderer extends ZKRenderer implements ListitemRenderer<ResgateMensalSintetico> {

	@Override
	public void render(Listitem item, ResgateMensalSintetico bean, int idx) throws Exception {
		cell(item, bean.getPeriodo());
		// Both counts go through intValue, which drops any fractional digits.
		cell(item, String.valueOf(bean.getQtdBilhetes().intValue()));
		cell(item, String.valueOf(bean.getTotalPontos().intValue()));

		value(item, bean);
	}
}
