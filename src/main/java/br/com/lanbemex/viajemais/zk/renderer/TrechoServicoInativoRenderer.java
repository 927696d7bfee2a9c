/*
 * Turns each TrechoServicoInativo into a listbox row of description, start date and end date, then
 * gives it to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.dates.DateTimeFormatter;
import br.com.lanbemex.viajemais.entidades.TrechoServicoInativo;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import java.text.DateFormat;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer da Listbox de TrechoServicoInativo.
 */
public class TrechoServicoInativoRenderer extends ZKRenderer implements ListitemRenderer<TrechoServicoInativo> {

	/**
	 * Created once in the constructor from DateTimeFormatter.getBrDateFormatter() and reused for
	 * both date cells by every render call of this instance.
	 */
	private DateFormat formatter;

	public TrechoServicoInativoRenderer() {
		formatter = DateTimeFormatter.getBrDateFormatter();
	}

	@Override
	public void render(Listitem item, TrechoServicoInativo trechoServicoInativo, int idx) {
		cell(item, trechoServicoInativo.getDescricao());
		cell(item, formatter.format(trechoServicoInativo.getDataInicio()));
		cell(item, formatter.format(trechoServicoInativo.getDataFim()));
		value(item, trechoServicoInativo);
	}

}
