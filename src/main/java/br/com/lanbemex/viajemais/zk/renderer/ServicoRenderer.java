/*
 * Labels each combobox item with the Servico id as text, so a service with id 1020 shows as 1020,
 * and hands the Servico to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Servico;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;

/**
 * Renderer para combobox de serviço. 
 */
public class ServicoRenderer extends ZKRenderer implements ComboitemRenderer<Servico> {
	
	@Override
	public void render(Comboitem item, Servico servico, int idx) {
		label(item, servico.getId().toString());
		value(item, servico);
	}
	
}
