/*
 * Turns each LinhaInativa into a listbox row of three cells: its description, its start date and
 * its end date. Both dates are written by one formatter that the constructor takes from
 * DateTimeFormatter.getBrDateFormatter(), and the whole entity then goes to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.dates.DateTimeFormatter;
import br.com.lanbemex.viajemais.entidades.LinhaInativa;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import java.text.DateFormat;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer da Listbox de LinhaInativa.
 */
public class LinhaInativaRenderer extends ZKRenderer implements ListitemRenderer<LinhaInativa> {

	private DateFormat formatter;

	public LinhaInativaRenderer() {
		formatter = DateTimeFormatter.getBrDateFormatter();
	}

	@Override
	public void render(Listitem item, LinhaInativa linha, int idx) {
		cell(item, linha.getDescricao());
		cell(item, formatter.format(linha.getDataInicio()));
		cell(item, formatter.format(linha.getDataFim()));
		value(item, linha);
	}
}
