/*
 * Builds a four-cell listbox row for a TrechoServico from its two parts: the origin and
 * destination cities of the Trecho, then the id and type of the Servico. The TrechoServico then
 * goes to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Servico;
import br.com.lanbemex.viajemais.entidades.Trecho;
import br.com.lanbemex.viajemais.entidades.TrechoServico;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer para listbox de trecho-serviço. 
 */
public class TrechoServicoRenderer extends ZKRenderer implements ListitemRenderer<TrechoServico> {

	@Override
	public void render(Listitem item, TrechoServico ts, int idx) {
		// Each part is read once here because each feeds two cells.
		Trecho trecho = ts.getTrecho();
		Servico servico = ts.getServico();
		cell(item, trecho.getOrigem().getCidade());
		cell(item, trecho.getDestino().getCidade());
		cell(item, servico.getId().toString());
		cell(item, servico.getTipo());
		value(item, ts);
	}
}
