package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.web.gui.dto.Movimentacao;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderizador da grid com as movimentações de um usuário.
 */
public class MovimentacaoRenderer extends ZKRenderer implements ListitemRenderer<Movimentacao> {

	@Override
	public void render(Listitem item, Movimentacao bean, int idx) throws Exception {
		// Every field is null-checked, so a missing value gives a null cell rather than an
		// exception. Keep the cell order in step with the grid columns.
		cell(item, bean.getDataVenda() != null ? DateUtil.formataDataSemHora(bean.getDataVenda(), "pt") : null);
		cell(item, bean.getTipo() != null ? bean.getTipo().toString() : null);
		cell(item, bean.getNumBilhete() != null ? String.valueOf(bean.getNumBilhete()) : null);
		cell(item, bean.getValorTotalPassagem() != null ? bean.getValorTotalPassagem().toString() : null);
		cell(item, bean.getOrigem() != null ? bean.getOrigem() : null);
		cell(item, bean.getDestino() != null ? bean.getDestino() : null);
		cell(item, bean.getDataViagem() != null ? DateUtil.formatarHora(bean.getDataViagem()) : null);
		cell(item, bean.getNumServico() != null ? String.valueOf(bean.getNumServico()) : null);
		cell(item, bean.getPontos() != null ? bean.getPontos().toString() : null);

		value(item, bean);
	}
}
