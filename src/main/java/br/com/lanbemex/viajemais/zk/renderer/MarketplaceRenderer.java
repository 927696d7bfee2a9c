/*
 * Renders MarketplaceProdutoDTO items in a listbox and a combobox, and a flag fixed at
 * construction decides the listbox form. When the flag is set, a row gets six cells, and each
 * field passes through getOrElse with "" as its fallback argument. When the flag is clear, the row
 * gets no cells. The combobox label is the description, and both forms then give the DTO to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.web.gui.dto.MarketplaceProdutoDTO;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer para listbox e combobox de categoria Marketplace. 
 */
public class MarketplaceRenderer extends ZKRenderer implements ListitemRenderer<MarketplaceProdutoDTO>, ComboitemRenderer<MarketplaceProdutoDTO>{

	/**
	 * Set to false by the no-argument constructor and read on every listbox render.
	 */
	private boolean isFullProdutoRenderer;
	
	public MarketplaceRenderer(){
		isFullProdutoRenderer = false;
	}
	
	public MarketplaceRenderer(boolean isFullProduto){
		isFullProdutoRenderer = isFullProduto;
	}
	
	@Override
	public void render(Listitem item, MarketplaceProdutoDTO produto, int idx) {
		if (isFullProdutoRenderer){
			cell(item, getOrElse(produto.getNomeProduto(), ""));
			cell(item, getOrElse(produto.getDescricao(), ""));
			cell(item, getOrElse(produto.getUrlImagem(), ""));
			cell(item, getOrElse(produto.getPrecoPontos(), ""));
			cell(item, getOrElse(produto.getTipoProduto(), ""));
			cell(item, getOrElse(produto.getActivo(), ""));
		}
		value(item, produto);
	}

	@Override
	public void render(Comboitem item, MarketplaceProdutoDTO produto, int idx) throws Exception {
		label(item, produto.getDescricao());
		value(item, produto);
	}

}
