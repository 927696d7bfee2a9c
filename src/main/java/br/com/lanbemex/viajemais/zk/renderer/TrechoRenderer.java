/*
 * Shows a Trecho as three listbox cells, in this order: the origin city, the destination city and
 * the description of its Linha. The Trecho then goes to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Trecho;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer para listbox de trecho. 
 */
public class TrechoRenderer extends ZKRenderer implements ListitemRenderer<Trecho> {
	
	@Override
	public void render(Listitem item, Trecho trecho, int idx) {
		cell(item, trecho.getOrigem().getCidade());
		cell(item, trecho.getDestino().getCidade());
		cell(item, trecho.getLinha().getDescricao());
		value(item, trecho);
	}

}
