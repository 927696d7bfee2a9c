/*
 * Writes one listbox row per ResgateMensalAnalitico: document, sale date formatted by DateUtil
 * with "pt", ticket number, origin, destination and points. The bean then goes to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.web.gui.dto.ResgateMensalAnalitico;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class ResgateMensalAnaliticoRenderer extends ZKRenderer implements ListitemRenderer<ResgateMensalAnalitico> {

	@Override
	public void render(Listitem item, ResgateMensalAnalitico bean, int idx) throws Exception {
		cell(item, bean.getDocumento());
		cell(item, DateUtil.formataSomenteDataSemFuso(bean.getDataVenda(), "pt"));
		// intValue drops any fraction, so for a decimal value 12.9 shows as 12.
		cell(item, String.valueOf(bean.getBilhete().intValue()));
		cell(item, bean.getOrigem());
		cell(item, bean.getDestino());
		cell(item, String.valueOf(bean.getPontos().intValue()));

		value(item, bean);
	}
}
