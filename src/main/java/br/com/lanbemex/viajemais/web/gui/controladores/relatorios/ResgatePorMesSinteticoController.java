/*
 * Shows the summarized monthly redemption report for one company and a date range. Setup fills the
 * company combobox and disables both save buttons. A search runs buscarRelatorio, which queries
 * the service, shows the rows in a paged listbox and sets the same rows as the data source of one
 * Report kept per instance. Page changes rerun the search with the current form values. The save
 * buttons turn on only after a search returns rows, and they export that Report as PDF or XLS.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.relatorios;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.dto.ResgateMensal;
import br.com.lanbemex.viajemais.entidades.Empresa;
import br.com.lanbemex.viajemais.jasper.Report;
import br.com.lanbemex.viajemais.service.EmpresaService;
import br.com.lanbemex.viajemais.service.RelatorioService;
import br.com.lanbemex.viajemais.util.PropertyHelper;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioResgateMensalSinteticoDTO;
import br.com.lanbemex.viajemais.web.gui.dto.ResgateMensalSintetico;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.EmpresaRenderer;
import br.com.lanbemex.viajemais.zk.renderer.ResgateMensalSinteticoRenderer;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.util.media.AMedia;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Filedownload;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

@Controller
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class ResgatePorMesSinteticoController extends ForwardPageWindow {
	private static final long serialVersionUID = 3205940650467311400L;
	private final Logger logger = LoggerFactory.getLogger(ResgatePorMesSinteticoController.class);

	/**
	 * Only the exact value "espanhol" picks the Spanish Jasper file; the property must be set,
	 * since equals is called on it.
	 */
	private static final String arquivoRelatorio = PropertyHelper.get("idioma.relatorio").equals("espanhol") ? "ResgatePorMesSinteticoEspanhol" : "ResgatePorMesSintetico";
	private Report relatorio = new Report(arquivoRelatorio);
	private static final String REPORT_PDF_NAME = "%s.pdf";
	private static final String REPORT_XLS_NAME = "%s.xls";

	private Toolbarbutton btnSalvarPDF;
	private Toolbarbutton btnSalvarXLS;
	private Datebox datInicial;
	private Datebox datFinal;
	private Combobox cmbEmpresa;
	@Wire
	private Paging paging;
	@Wire
	private Listbox listbox;
	private ListModelList<ResgateMensalSintetico> model;

	@Autowired
	private EmpresaService empresaService;
	@Autowired
	@Qualifier("relatorioResgateMensalSinteticoService")
	private RelatorioService<ResgateMensalSintetico, RelatorioResgateMensalSinteticoDTO> relatorioService;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);
		this.btnSalvarPDF.setDisabled(true);
		this.btnSalvarXLS.setDisabled(true);

		List<Empresa> empresas = this.empresaService.buscarTodas();
		this.cmbEmpresa.setItemRenderer(new EmpresaRenderer());
		this.cmbEmpresa.setModel(new ListModelList<Empresa>(empresas));

		this.listbox.setItemRenderer(new ResgateMensalSinteticoRenderer());
		// As on the analytic screen, a page change reruns the whole query instead of loading one
		// page.
		this.paging.setPageSize(PAGINATION_SIZE);
		this.paging.addEventListener("onPaging", new EventListener<PagingEvent>() {

			@Override
			public void onEvent(PagingEvent event) throws Exception {
				buscarRelatorio();
			}
		});
	}

	public void onClick$btnExecutarRelatorio(Event event) throws Exception {
		try {
			this.btnSalvarPDF.setDisabled(true);
			this.btnSalvarXLS.setDisabled(true);
			List<ResgateMensalSintetico> resgates = this.buscarRelatorio();
			// A non-empty result enables both save buttons; an empty one shows the no-results
			// warning and leaves them disabled.
			if (resgates.size() <= 0) {
				exclamation("relatorioResgatePorMes.msg.semResultados", "relatorioResgatePorMes.msg.title");
			} else {
				this.btnSalvarPDF.setDisabled(false);
				this.btnSalvarXLS.setDisabled(false);
			}
		} catch (Exception e) {
			// Guards against having no selected company, which also makes buscarRelatorio throw,
			// so the logging itself cannot throw.
			Object empresaSelecionada = cmbEmpresa.getSelectedItem() != null ? cmbEmpresa.getSelectedItem().getValue() : null;
			logger.error("Erro ao buscar dados {}: {}", empresaSelecionada, e.getMessage());
			exclamation("clientePontoResgateExtratoController.msg.clienteErro", "relatorioResgatePorMes.msg.title");
		}
	}

	private List<ResgateMensalSintetico> buscarRelatorio() {
		Empresa empresa = cmbEmpresa.getSelectedItem().getValue();
		// Dates go to the service formatted without time; the transformer gets the raw Date
		// values.
		String dataInicial = DateUtil.formataDataSemHora(datInicial.getValue());
		String dataFinal = DateUtil.formataDataSemHora(datFinal.getValue());

		List<ResgateMensalSintetico> resgates = relatorioService.executeLista(new RelatorioResgateMensalSinteticoDTO(dataInicial, dataFinal, empresa.getId()));
		// Lists.transform returns a lazy view, so a new ResgateMensal is built each time the
		// report reads an element, always from the resgates list fetched here.
		relatorio.setDataSource(Lists.transform(resgates, new ResgateMensalSinteticoTransformer(datInicial.getValue(), datFinal.getValue())));

		// The listbox model holds every row, and the paging total is its row count.
		this.paging.setTotalSize(resgates.size());
		this.model = new ListModelList<ResgateMensalSintetico>(resgates);
		this.listbox.setModel(model);
		return resgates;
	}

	public void onClick$btnSalvarPDF(Event event) {
		// Exports whatever data source the last buscarRelatorio call set.
		String name = String.format(REPORT_PDF_NAME, relatorio.getFilename());
		AMedia media = new AMedia(name, "pdf", "application/pdf", relatorio.getConteudoPdf());
		Filedownload.save(media.getStreamData(), "application/pdf", name);
	}

	public void onClick$btnSalvarXLS(Event event) throws Exception {
		String name = String.format(REPORT_XLS_NAME, relatorio.getFilename());
		// The XLS media has no content type of its own; Filedownload.save supplies one.
		AMedia media = new AMedia(name, "xls", null, relatorio.getConteudoXls());
		Filedownload.save(media.getStreamData(), "application/xls", name);
	}

	/**
	 * Guava function that wraps each summarized row with the searched period into the
	 * ResgateMensal type the report reads.
	 */
	private class ResgateMensalSinteticoTransformer implements Function<ResgateMensalSintetico, ResgateMensal> {
		/**
		 * Set once in the constructor from the date boxes and shared by every row this function
		 * converts.
		 */
		public Date inicio;
		public Date fim;

		public ResgateMensalSinteticoTransformer(Date inicio, Date fim) {
			this.inicio = inicio;
			this.fim = fim;
		}

		@Override
		public ResgateMensal apply(ResgateMensalSintetico resgate) {
			// Runs on each access of the transformed view, so repeated reads of one element give
			// separate ResgateMensal objects.
			return new ResgateMensal(resgate, inicio, fim);
		}
	}
}
