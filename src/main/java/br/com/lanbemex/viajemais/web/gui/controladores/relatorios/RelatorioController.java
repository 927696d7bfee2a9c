/*
 * Shows a Report received as a window argument. Any messages it carries are listed in one
 * information dialog, and its PDF is displayed in the iframe. The two buttons download the same
 * report as PDF or XLS, named after its filename.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.relatorios;

import br.com.lanbemex.viajemais.jasper.Report;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.util.media.AMedia;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Filedownload;
import org.zkoss.zul.Iframe;
import org.zkoss.zul.Window;

@Controller
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class RelatorioController extends ForwardPageWindow {
	private static final long serialVersionUID = 1024412964793194872L;
	private static final String REPORT_PDF_NAME = "%s.pdf";
	private static final String REPORT_XLS_NAME = "%s.xls";
	private Iframe iframe;
	private Report report;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);
		report = (Report) getArgument("relatorio");

		// All messages are joined, one per line, into a single dialog with an empty title.
		if (report.getMessages().size() > 0) {
			StringBuilder messages = new StringBuilder();
			for (String message : report.getMessages()) {
				messages.append(message).append("\n");
			}
			information(messages.toString(), "");
		}

		// For a filename of "extrato", both the inline PDF and the saved PDF are named
		// "extrato.pdf".
		String name = String.format(REPORT_PDF_NAME, report.getFilename());
		AMedia media = new AMedia(name, "pdf", "application/pdf", report.getConteudoPdf());
		iframe.setContent(media);
	}

	public void onClick$btnSalvarPDF(Event event) {
		String name = String.format(REPORT_PDF_NAME, report.getFilename());
		AMedia media = new AMedia(name, "pdf", "application/pdf", report.getConteudoPdf());
		Filedownload.save(media.getStreamData(), "application/pdf", name);
	}

	public void onClick$btnSalvarXLS(Event event) throws Exception {
		String name = String.format(REPORT_XLS_NAME, report.getFilename());
		// The XLS media gets no content type; the type is supplied only to Filedownload.save.
		AMedia media = new AMedia(name, "xls", null, report.getConteudoXls());
		Filedownload.save(media.getStreamData(), "application/xls", name);
	}
}
