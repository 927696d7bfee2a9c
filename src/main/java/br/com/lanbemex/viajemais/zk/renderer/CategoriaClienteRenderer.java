/*
 * Renders CategoriaClienteDTO objects as list rows or as combo entries. A constructor flag decides
 * whether list rows get a second cell with getPercentualPontosAcumular, and combo entries ignore
 * the flag.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.web.gui.dto.CategoriaClienteDTO;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class CategoriaClienteRenderer extends ZKRenderer implements ListitemRenderer<CategoriaClienteDTO>, ComboitemRenderer<CategoriaClienteDTO> {

	/**
	 * Set only by the constructors; the no-argument constructor leaves it false, so rows have one
	 * cell unless true is passed.
	 */
	private boolean isFullCategoriaRenderer;

	public CategoriaClienteRenderer() {
		this.isFullCategoriaRenderer = false;
	}

	public CategoriaClienteRenderer(boolean isFullCategoria) {
		this.isFullCategoriaRenderer = isFullCategoria;
	}

	@Override
	public void render(Listitem item, CategoriaClienteDTO categoria, int index) {
		cell(item, categoria.getDescricao());
		if (isFullCategoriaRenderer) {
			// A null percentage becomes an empty cell rather than "null", so full-mode rows always
			// have exactly two cells.
			cell(item, getOrElse(categoria.getPercentualPontosAcumular(), ""));
		}
		value(item, categoria);
	}

	@Override
	public void render(Comboitem item, CategoriaClienteDTO categoria, int index) throws Exception {
		label(item, categoria.getDescricao());
		value(item, categoria);
	}

}
