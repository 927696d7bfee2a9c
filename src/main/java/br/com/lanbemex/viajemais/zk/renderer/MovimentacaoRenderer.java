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
		// A missing date or number gives a null cell rather than an exception. Keep the cell
		// order in step with the grid columns.
		cell(item, bean.getDataVenda() != null ? DateUtil.formataDataSemHora(bean.getDataVenda(), "pt") : null);
		cell(item, bean.getTipo());
		cell(item, bean.getNumBilhete() != null ? String.valueOf(bean.getNumBilhete()) : null);
		cell(item, bean.getValorTotalPassagem());
		cell(item, bean.getOrigem());
		cell(item, bean.getDestino());
		cell(item, bean.getDataViagem() != null ? DateUtil.formatarHora(bean.getDataViagem()) : null);
		cell(item, bean.getNumServico() != null ? String.valueOf(bean.getNumServico()) : null);
		cell(item, bean.getPontos());

		value(item, bean);
	}
}
