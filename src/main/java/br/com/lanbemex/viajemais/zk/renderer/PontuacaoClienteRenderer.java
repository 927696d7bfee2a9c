/*
 * Fills a listbox row for a ClientePontuacaoBean with three cells in a fixed order, empresa,
 * pontos and categoria, passing the values as the getters return them, then gives the bean to
 * value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.dto.ClientePontuacaoBean;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class PontuacaoClienteRenderer extends ZKRenderer implements ListitemRenderer<ClientePontuacaoBean> {

	@Override
	public void render(Listitem item, ClientePontuacaoBean clienteBean, int idx) throws Exception {
		cell(item, clienteBean.getEmpresa());
		cell(item, clienteBean.getPontos());
		cell(item, clienteBean.getCategoria());
		
		value(item, clienteBean);
	}
}
