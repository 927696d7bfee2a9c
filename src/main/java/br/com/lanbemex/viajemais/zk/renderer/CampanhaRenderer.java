package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.dates.DateTimeFormatter;
import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.web.gui.dto.CampanhaDTO;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import java.text.DateFormat;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class CampanhaRenderer extends ZKRenderer implements ListitemRenderer<CampanhaDTO>, ComboitemRenderer<CampanhaDTO> {

	/**
	 * The formatter of the thread that builds the renderer. DateFormat is not synchronized, so one
	 * instance should not render from several threads at once.
	 */
	private DateFormat formatter = DateTimeFormatter.getBrDateFormatter();

	@Override
	public void render(Listitem item, CampanhaDTO campanha, int index) {
		cell(item, campanha.getDescricao());
		cell(item, getOrElse(campanha.getPercentualPontosExtra(), ""));
		// Start and end dates are parsed first, then shown in the Brazilian date format; a missing
		// date shows an empty cell.
		cell(item, campanha.getInicioCampanha() == null ? "" : formatter.format(DateUtil.parseDate(campanha.getInicioCampanha())));
		cell(item, campanha.getFimCampanha() == null ? "" : formatter.format(DateUtil.parseDate(campanha.getFimCampanha())));
		value(item, campanha);
	}

	@Override
	public void render(Comboitem item, CampanhaDTO campanha, int index) throws Exception {
		label(item, campanha.getDescricao());
		value(item, campanha);
	}

}
