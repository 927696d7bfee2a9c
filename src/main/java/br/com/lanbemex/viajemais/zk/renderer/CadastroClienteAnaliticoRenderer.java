/*
 * Fills one list row per CadastroClienteAnalitico with six cells in a fixed order: document, name,
 * email, phone, then two dates. The listbox header must declare its columns in this same order.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.web.gui.dto.CadastroClienteAnalitico;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class CadastroClienteAnaliticoRenderer extends ZKRenderer implements ListitemRenderer<CadastroClienteAnalitico> {

	@Override
	public void render(Listitem item, CadastroClienteAnalitico data, int index) throws Exception {
		cell(item, data.getDocumento());
		cell(item, data.getNomeCliente());
		cell(item, data.getEmail());
		cell(item, data.getTelefone());
		// Both date cells go through the same DateUtil call with "pt", so the two columns always
		// share one format.
		cell(item, DateUtil.formataSomenteDataSemFuso(data.getDataNascimento(), "pt"));
		cell(item, DateUtil.formataSomenteDataSemFuso(data.getDataCadastro(), "pt"));
		value(item, data);
	}

}
