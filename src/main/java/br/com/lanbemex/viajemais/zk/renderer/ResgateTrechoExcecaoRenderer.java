/*
 * Fills a two-cell listbox row for a ResgateTrechoExcecao: the trecho group description, read
 * through its parent ResgateTrecho, and its own factor rounded half up to two decimals. The entity
 * then goes to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.ResgateTrechoExcecao;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import java.math.RoundingMode;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer para a tabela de fator de exceção de um ResgateTrecho. 
 */
public class ResgateTrechoExcecaoRenderer extends ZKRenderer implements ListitemRenderer<ResgateTrechoExcecao> {
	
	@Override
	public void render(Listitem item, ResgateTrechoExcecao resgate, int idx) {
		cell(item, resgate.getResgateTrecho().getGrupoTrecho().getDescricao());
		cell(item, resgate.getFator().setScale(2, RoundingMode.HALF_UP).toString());
		value(item, resgate);
	}
	
}
