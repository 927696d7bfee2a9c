/*
 * Drives a ZK report page that counts client registrations per registration date over a chosen
 * period and exports the result as PDF or XLS. doAfterCompose sets the renderer and the paging.
 * onClick$btnExecutarRelatorio calls buscarRelatorio, which queries the service, shows the rows
 * and sums their counts. The Jasper Report then gets a lazily converted list in which every row
 * also carries that grand total. Export stays disabled until a search succeeds.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.relatorios;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.jasper.Report;
import br.com.lanbemex.viajemais.service.RelatorioService;
import br.com.lanbemex.viajemais.util.PropertyHelper;
import br.com.lanbemex.viajemais.web.gui.dto.CadastroClienteSintetico;
import br.com.lanbemex.viajemais.web.gui.dto.CadastroClienteSinteticoReport;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioCadastroClienteSinteticoDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.CadastroClienteSinteticoRenderer;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.util.media.AMedia;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Filedownload;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

@Controller
@Scope("prototype")
public class ClienteCadastradoMesSinteticoController extends ForwardPageWindow {

	private static final long serialVersionUID = 1853715415145279179L;

	private final Logger logger = LoggerFactory.getLogger(ClienteCadastradoMesSinteticoController.class);

	/**
	 * Fixed once, when the class loads: the Spanish template when the idioma.relatorio property
	 * equals espanhol, and the default template otherwise.
	 */
	private static final String arquivoRelatorio = PropertyHelper.get("idioma.relatorio").equals("espanhol")
			? "ClienteCadastradoMesSinteticoEspanhol"
			: "ClienteCadastradoMesSintetico";

	private static final String REPORT_PDF_NAME = "%s.pdf";
	private static final String REPORT_XLS_NAME = "%s.xls";
	/**
	 * One Report per prototype-scoped instance; each search replaces its data source.
	 */
	private Report relatorio = new Report(arquivoRelatorio);

	/**
	 * These components carry no annotation but are used right after super.doAfterCompose, so they
	 * must be bound to the page by then.
	 */
	private Toolbarbutton btnSalvarPDF;
	private Toolbarbutton btnSalvarXLS;
	private Datebox datInicial;
	private Datebox datFinal;

	@Wire
	private Paging paging;
	@Wire
	private Listbox listbox;
	private ListModelList<CadastroClienteSintetico> model;


	@Autowired
	@Qualifier("relatorioCadastroSinteticoService")
	private RelatorioService<CadastroClienteSintetico, RelatorioCadastroClienteSinteticoDTO> relatorioService;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);

		btnSalvarPDF.setDisabled(true);
		btnSalvarXLS.setDisabled(true);
		
		listbox.setItemRenderer(new CadastroClienteSinteticoRenderer());

		paging.setPageSize(PAGINATION_SIZE);

		// A page change reruns the full query with the dates now on screen and rebuilds the model.
		paging.addEventListener("onPaging", new EventListener<PagingEvent>() {

			@Override
			public void onEvent(PagingEvent event) throws Exception {
				buscarRelatorio();
			}
		});
	}

	/**
	 * Export is disabled first and turned back on only if buscarRelatorio returns. Any exception
	 * is logged and shown as a message.
	 */
	public void onClick$btnExecutarRelatorio(Event event) {

		try {
			btnSalvarPDF.setDisabled(true);
			btnSalvarXLS.setDisabled(true);
			buscarRelatorio();

			btnSalvarPDF.setDisabled(false);
			btnSalvarXLS.setDisabled(false);
		} catch (Exception e) {
			logger.error("Erro ao buscar relatorio de cadastro clientes (sintetico) => Mensagem de Erro: {} ", e.getMessage());
			e.printStackTrace();
			exclamation("relatorio.cadastroClienteSintetico.msgErro.api", "relatorio.cadastroClienteSintetico.title.msgErro");
		}
	}

	private void buscarRelatorio() {
		String dataInicial = DateUtil.formataDataSemHora(datInicial.getValue());
		String dataFinal = DateUtil.formataDataSemHora(datFinal.getValue());

		// There is no company filter in this report: only the two dates, formatted without time,
		// go to the service.
		List<CadastroClienteSintetico> clientes = relatorioService.executeLista(new RelatorioCadastroClienteSinteticoDTO(dataInicial, dataFinal));
		
		// The full row count sets how many pages Paging offers.
		paging.setTotalSize(clientes.size());
		model = new ListModelList<>(clientes);

		listbox.setModel(model);

		// The grand total covers all returned rows, not just the visible page. For example,
		// quantities 3, 5 and 2 give 10, and an empty result gives 0.
		int quantidadeTotal = clientes.stream().mapToInt(c -> c.getQuantidade()).sum();
		
		// Lists.transform gives a view that converts rows as the report reads them. The dates and
		// the total are fixed when the transformer is built.
		relatorio.setDataSource(Lists.transform(clientes, new ClienteSinteticoTransformer(datInicial.getValue(), datFinal.getValue(), quantidadeTotal)));
	}

	public void onClick$btnSalvarPDF(Event event) {
		String name = String.format(REPORT_PDF_NAME, relatorio.getFilename());
		// Renders the PDF from the data source of the last successful search.
		AMedia media = new AMedia(name, "pdf", "application/pdf", relatorio.getConteudoPdf());
		Filedownload.save(media.getStreamData(), "application/pdf", name);
	}

	public void onClick$btnSalvarXLS(Event event) throws Exception {
		String name = String.format(REPORT_XLS_NAME, relatorio.getFilename());
		// The content type comes from the argument to Filedownload.save, since AMedia is given
		// none.
		AMedia media = new AMedia(name, "xls", null, relatorio.getConteudoXls());
		Filedownload.save(media.getStreamData(), "application/xls", name);
	}

	/**
	 * Builds each report row from the period, the row's registration date and count, and the grand
	 * total. Every report row thus repeats the period and the total next to its own count.
	 */
	private class ClienteSinteticoTransformer implements Function<CadastroClienteSintetico, CadastroClienteSinteticoReport> {

		public Date inicio;
		public Date fim;
		public int quantidadeTotal;

		public ClienteSinteticoTransformer(Date inicio, Date fim, int quantidadeTotal) {
			this.inicio = inicio;
			this.fim = fim;
			this.quantidadeTotal = quantidadeTotal;
		}

		@Override
		public CadastroClienteSinteticoReport apply(CadastroClienteSintetico cliente) {
			return new CadastroClienteSinteticoReport(inicio, fim, cliente.getDataCadastro(), cliente.getQuantidade(), quantidadeTotal);
		}
	}
}
