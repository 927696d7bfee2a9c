/*
 * Renders GrupoTrechoInfo objects as list rows or as description-captioned combo entries. In full
 * mode, chosen through the constructor, list rows add a second cell with the getSentido value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.util.GrupoTrechoInfo;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class GrupoTrechoRenderer<T extends GrupoTrechoInfo> extends ZKRenderer implements ListitemRenderer<T>, ComboitemRenderer<T> {
	/**
	 * False unless the boolean constructor receives true, so combo rendering is never affected by
	 * it.
	 */
	private boolean isFullGrupoRenderer;

	public GrupoTrechoRenderer() {
		this.isFullGrupoRenderer = false;
	}

	public GrupoTrechoRenderer(boolean isFullGrupo) {
		this.isFullGrupoRenderer = isFullGrupo;
	}


	@Override
	public void render(Listitem item, T grupoTrecho, int index) {
		cell(item, grupoTrecho.getDescricao());
		if (isFullGrupoRenderer) {
			// name() shows the enum constant as declared, which requires getSentido to be non-null
			// in full mode.
			cell(item, grupoTrecho.getSentido().name());
		}
		value(item, grupoTrecho);
	}

	@Override
	public void render(Comboitem item, T grupoTrecho, int index) {
		label(item, grupoTrecho.getDescricao());
		value(item, grupoTrecho);
	}

}
