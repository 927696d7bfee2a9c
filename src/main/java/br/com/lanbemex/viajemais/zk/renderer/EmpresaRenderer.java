/*
 * Renders Empresa objects as three-cell list rows (id, name, sigla) or as combo entries captioned
 * by name. In both cases the entity is stored as the item's value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Empresa;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class EmpresaRenderer extends ZKRenderer implements ComboitemRenderer<Empresa>, ListitemRenderer<Empresa>{

	@Override
	public void render(Listitem item, Empresa empresa, int index) {
		// String.valueOf turns the id into text whether it is a primitive or an object.
		cell(item, String.valueOf(empresa.getId()));
		cell(item, empresa.getNome());
		cell(item, empresa.getSigla());
		value(item, empresa);
	}

	@Override
	public void render(Comboitem item, Empresa data, int index) throws Exception {
		label(item, data.getNome());
		value(item, data);
	}

}
