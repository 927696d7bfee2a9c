/*
 * Renders each FuncaoSistema as a one-cell list row showing its description, and keeps the object
 * as the row value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.FuncaoSistema;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class FuncaoSistemaRenderer extends ZKRenderer implements ListitemRenderer<FuncaoSistema>{

	@Override
	public void render(Listitem item, FuncaoSistema funcao, int index) {
		cell(item, funcao.getDescricao());
		value(item, funcao);
	}

}
