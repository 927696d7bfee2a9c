/*
 * Displays a Perfil by its description, as the one cell of a listbox row or as the label of a
 * combobox item; both render methods finish by passing the Perfil itself to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Perfil;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer da Listbox e Combobox de Perfil.
 */
public class PerfilRenderer extends ZKRenderer implements ListitemRenderer<Perfil>, ComboitemRenderer<Perfil> {

	@Override
	public void render(Listitem item, Perfil perfil, int idx) {
		cell(item, perfil.getDescricao());
		value(item, perfil);
	}

	@Override
	public void render(Comboitem item, Perfil perfil, int idx) {
		label(item, perfil.getDescricao());
		value(item, perfil);
	}
}
