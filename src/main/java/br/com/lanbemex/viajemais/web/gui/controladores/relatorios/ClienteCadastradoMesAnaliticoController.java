/*
 * Drives a ZK report page that lists the clients registered in a date range for one chosen company
 * and exports the same rows as PDF or XLS. doAfterCompose fills the company combo, sets the list
 * renderer and hooks paging. onClick$btnExecutarRelatorio runs buscarRelatorio, which queries the
 * report service, shows the rows and hands the Jasper Report a lazily converted copy of them. The
 * save buttons stay disabled until a search succeeds, so the export handlers read the data source
 * set by the last successful search.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.relatorios;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.dto.ClienteAnaliticoBean;
import br.com.lanbemex.viajemais.entidades.Empresa;
import br.com.lanbemex.viajemais.jasper.Report;
import br.com.lanbemex.viajemais.service.EmpresaService;
import br.com.lanbemex.viajemais.service.RelatorioService;
import br.com.lanbemex.viajemais.util.PropertyHelper;
import br.com.lanbemex.viajemais.web.gui.dto.CadastroClienteAnalitico;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioCadastroClienteAnaliticoDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.CadastroClienteAnaliticoRenderer;
import br.com.lanbemex.viajemais.zk.renderer.EmpresaRenderer;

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
@Scope("prototype")
public class ClienteCadastradoMesAnaliticoController extends ForwardPageWindow {

	private static final long serialVersionUID = 8921833842737807357L;

	private final Logger logger = LoggerFactory.getLogger(ClienteCadastradoMesAnaliticoController.class);

	/**
	 * Chosen once, when the class loads, and shared by every instance: the Spanish template when
	 * the idioma.relatorio property equals espanhol, and the default template otherwise.
	 */
	private static final String arquivoRelatorio = PropertyHelper.get("idioma.relatorio").equals("espanhol")
			? "ClienteCadastradoMesAnaliticoEspanhol"
			: "ClienteCadastradoMesAnalitico";

	private static final String REPORT_PDF_NAME = "%s.pdf";
	private static final String REPORT_XLS_NAME = "%s.xls";
	/**
	 * One Report per controller instance, since the scope is prototype; buscarRelatorio replaces
	 * its data source and the save handlers render from it.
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

	private Combobox cmbEmpresa;

	@Wire
	private Paging paging;
	@Wire
	private Listbox listbox;
	private ListModelList<CadastroClienteAnalitico> model;

	@Autowired
	private EmpresaService empresaService;

	@Autowired
	@Qualifier("relatorioCadastroAnaliticoService")
	private RelatorioService<CadastroClienteAnalitico, RelatorioCadastroClienteAnaliticoDTO> relatorioService;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);

		btnSalvarPDF.setDisabled(true);
		btnSalvarXLS.setDisabled(true);

		List<Empresa> empresas = empresaService.buscarTodas();

		cmbEmpresa.setItemRenderer(new EmpresaRenderer());
		cmbEmpresa.setModel(new ListModelList<>(empresas));
		listbox.setItemRenderer(new CadastroClienteAnaliticoRenderer());

		paging.setPageSize(PAGINATION_SIZE);

		// Each page change reruns the whole query with the filter values now on screen and
		// replaces the model; the query itself gets no page arguments.
		paging.addEventListener("onPaging", new EventListener<PagingEvent>() {

			@Override
			public void onEvent(PagingEvent event) throws Exception {
				buscarRelatorio();
			}
		});
	}

	/**
	 * Export is disabled before searching, so a failed search never leaves the buttons on. Any
	 * exception from buscarRelatorio is logged and shown as a message instead of going further up.
	 */
	public void onClick$btnExecutarRelatorio(Event event) {

		try {
			btnSalvarPDF.setDisabled(true);
			btnSalvarXLS.setDisabled(true);
			buscarRelatorio();

			// Reached only when buscarRelatorio returned without throwing. After an error the
			// buttons stay disabled.
			btnSalvarPDF.setDisabled(false);
			btnSalvarXLS.setDisabled(false);
		} catch (Exception e) {
			logger.error("Erro ao buscar relatorio de cadastro clientes (analitico) => Mensagem de Erro: {} ", e.getMessage());
			e.printStackTrace();
			exclamation("relatorio.cadastroClienteAnalitico.msgErro.api", "relatorio.cadastroClienteAnalitico.title.msgErro");
		}
	}

	private void buscarRelatorio() {
		// With no company chosen, getSelectedItem returns null and this line throws; when the
		// search comes from the button, that ends in the error message of
		// onClick$btnExecutarRelatorio.
		Empresa empresa = cmbEmpresa.getSelectedItem().getValue();
		String dataInicial = DateUtil.formataDataSemHora(datInicial.getValue());
		String dataFinal = DateUtil.formataDataSemHora(datFinal.getValue());

		// The service gets both dates as text without time and the id of the company's linked bus
		// company, and it returns the full result list.
		List<CadastroClienteAnalitico> clientes = relatorioService.executeLista(new RelatorioCadastroClienteAnaliticoDTO(dataInicial, dataFinal, empresa.getEmpresaTotalBus().getEmpresaId()));

		// The total is the full row count, so Paging splits it by PAGINATION_SIZE; for example, 45
		// rows at a page size of 20 give 3 pages.
		paging.setTotalSize(clientes.size());
		model = new ListModelList<>(clientes);

		listbox.setModel(model);

		// Guava's Lists.transform returns a view, so ClienteTransformer runs when the report reads
		// each row, not here. The period dates are read now and stay fixed in that view.
		relatorio.setDataSource(Lists.transform(clientes, new ClienteTransformer(datInicial.getValue(), datFinal.getValue())));
	}

	public void onClick$btnSalvarPDF(Event event) {
		String name = String.format(REPORT_PDF_NAME, relatorio.getFilename());
		AMedia media = new AMedia(name, "pdf", "application/pdf", relatorio.getConteudoPdf());
		// getConteudoPdf renders from the data source of the last search. The file name is the
		// report's file name followed by .pdf.
		Filedownload.save(media.getStreamData(), "application/pdf", name);
	}

	public void onClick$btnSalvarXLS(Event event) throws Exception {
		String name = String.format(REPORT_XLS_NAME, relatorio.getFilename());
		// AMedia gets no content type here; the type sent with the file comes from the
		// application/xls argument to Filedownload.save.
		AMedia media = new AMedia(name, "xls", null, relatorio.getConteudoXls());
		Filedownload.save(media.getStreamData(), "application/xls", name);
	}

	/**
	 * Maps one service row to a report bean, copying the client fields and adding the searched
	 * period, so that every report row carries the same start and end dates.
	 */
	private class ClienteTransformer implements Function<CadastroClienteAnalitico, ClienteAnaliticoBean> {

		public Date inicio;
		public Date fim;

		public ClienteTransformer(Date inicio, Date fim) {
			this.inicio = inicio;
			this.fim = fim;
		}

		@Override
		public ClienteAnaliticoBean apply(CadastroClienteAnalitico cliente) {
			ClienteAnaliticoBean bean = new ClienteAnaliticoBean();
			bean.setCliente(cliente.getNomeCliente());
			bean.setCpf(cliente.getDocumento());
			bean.setDataCadastro(cliente.getDataCadastro());
			bean.setDataNascimento(cliente.getDataNascimento());
			bean.setEmail(cliente.getEmail());
			bean.setTelefone(cliente.getTelefone());
			bean.setDataInicio(inicio);
			bean.setDataFim(fim);
			return bean;
		}
	}

}
