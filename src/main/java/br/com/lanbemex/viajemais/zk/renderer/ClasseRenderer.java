/*
 * Renders ClasseInfo objects as list rows or as combo entries. In full mode, chosen through the
 * constructor, list rows add two point-count cells read from Classe, so the list must then hold
 * Classe instances.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.util.ClasseInfo;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class ClasseRenderer<T extends ClasseInfo> extends ZKRenderer implements ListitemRenderer<T>, ComboitemRenderer<T> {

	/**
	 * Defaults to false with the no-argument constructor, which gives one description cell per
	 * row.
	 */
	private boolean isFullClasseRenderer;

	public ClasseRenderer() {
		this.isFullClasseRenderer = false;
	}

	public ClasseRenderer(boolean isFullClasse) {
		this.isFullClasseRenderer = isFullClasse;
	}

	@Override
	public void render(Listitem item, T classe, int index) {
		cell(item, classe.getDescricao());
		if (isFullClasseRenderer) {
			// Both extra cells cast the item to Classe, so full mode requires Classe items. A null
			// count shows as an empty cell.
			cell(item, getOrElse(((Classe) classe).getQtdPontosPontuacao(), ""));
			cell(item, getOrElse(((Classe) classe).getQtdPontosResgate(), ""));
		}
		value(item, classe);
	}

	@Override
	public void render(Comboitem item, T classe, int index) {
		label(item, classe.getDescricao());
		value(item, classe);
	}

}
