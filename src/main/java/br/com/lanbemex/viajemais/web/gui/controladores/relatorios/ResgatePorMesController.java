/*
 * Lists monthly redemption rows for one company and a date range in a paged listbox, and keeps the
 * same rows in a Report that the two save buttons export as PDF or XLS. Setup fills the company
 * combobox and disables the save buttons. Each search goes through buscarRelatorio, which queries
 * the service, rebuilds the report data source and replaces the listbox model. A page change
 * reruns that search with whatever the form holds at that moment. The save buttons are enabled
 * only after a search returns rows, and they read the data source the last search set.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.relatorios;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.entidades.Empresa;
import br.com.lanbemex.viajemais.jasper.Report;
import br.com.lanbemex.viajemais.service.EmpresaService;
import br.com.lanbemex.viajemais.service.RelatorioService;
import br.com.lanbemex.viajemais.util.PropertyHelper;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioResgateMensalAnaliticoDTO;
import br.com.lanbemex.viajemais.web.gui.dto.ResgateMensalAnalitico;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.EmpresaRenderer;
import br.com.lanbemex.viajemais.zk.renderer.ResgateMensalAnaliticoRenderer;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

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
public class ResgatePorMesController extends ForwardPageWindow {
	private static final long serialVersionUID = 3205940650467311400L;
	private final Logger logger = LoggerFactory.getLogger(ResgatePorMesController.class);

	private static final String arquivoRelatorio = PropertyHelper.get("idioma.relatorio").equals("espanhol") ? "ResgatePorMesEspanhol" : "ResgatePorMes";
	/**
	 * One Report per controller instance, kept across searches; only its data source changes.
	 */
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
	private ListModelList<ResgateMensalAnalitico> model;

	@Autowired
	private EmpresaService empresaService;
	@Autowired
	@Qualifier("relatorioResgateMensalAnaliticoService")
	private RelatorioService<ResgateMensalAnalitico, RelatorioResgateMensalAnaliticoDTO> relatorioService;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);
		this.btnSalvarPDF.setDisabled(true);
		this.btnSalvarXLS.setDisabled(true);

		List<Empresa> empresas = this.empresaService.buscarTodas();
		this.cmbEmpresa.setItemRenderer(new EmpresaRenderer());
		this.cmbEmpresa.setModel(new ListModelList<Empresa>(empresas));

		this.listbox.setItemRenderer(new ResgateMensalAnaliticoRenderer());
		// PAGINATION_SIZE comes from ForwardPageWindow; the paging total is set from the row count
		// in buscarRelatorio.
		this.paging.setPageSize(PAGINATION_SIZE);
		// Each page change reruns the full query and rebuilds the model and the report data
		// source, rather than fetching just the new page.
		this.paging.addEventListener("onPaging", new EventListener<PagingEvent>() {

			@Override
			public void onEvent(PagingEvent event) throws Exception {
				buscarRelatorio();
			}
		});
	}

	public void onClick$btnExecutarRelatorio(Event event) throws Exception {
		try {
			// The buttons stay disabled unless this search finds something.
			this.btnSalvarPDF.setDisabled(true);
			this.btnSalvarXLS.setDisabled(true);
			List<ResgateMensalAnalitico> resgates = this.buscarRelatorio();
			// Only an empty result shows the no-results warning.
			if (resgates.size() <= 0) {
				exclamation("relatorioResgatePorMes.msg.semResultados", "relatorioResgatePorMes.msg.title");
			} else {
				this.btnSalvarPDF.setDisabled(false);
				this.btnSalvarXLS.setDisabled(false);
			}
		} catch (Exception e) {
			// The selection may be null here, because an empty combobox makes buscarRelatorio
			// throw on getSelectedItem().getValue(); in that case the log shows null.
			Object empresaSelecionada = cmbEmpresa.getSelectedItem() != null ? cmbEmpresa.getSelectedItem().getValue() : null;
			logger.error("Erro ao buscar dados {}: {}", empresaSelecionada, e.getMessage());
			exclamation("clientePontoResgateExtratoController.msg.clienteErro", "relatorioResgatePorMes.msg.title");
		}
	}

	private List<ResgateMensalAnalitico> buscarRelatorio() {
		// Needs a selected company; with none, getValue is called on null and the exception
		// reaches the click handler's catch.
		Empresa empresa = cmbEmpresa.getSelectedItem().getValue();
		// The service gets the dates formatted without time, while the report rows below get the
		// raw Date values from the same boxes.
		String dataInicial = DateUtil.formataDataSemHora(datInicial.getValue());
		String dataFinal = DateUtil.formataDataSemHora(datFinal.getValue());

		List<ResgateMensalAnalitico> resgates = relatorioService.executeLista(new RelatorioResgateMensalAnaliticoDTO(dataInicial, dataFinal, empresa.getId()));
		// Each row is copied eagerly into a ResgateTransformer that carries the searched period,
		// so the report holds its own list, separate from the listbox model.
		relatorio.setDataSource(Lists.newArrayList(resgates.stream().map(obj -> new ResgateTransformer(obj, datInicial.getValue(), datFinal.getValue())).collect(Collectors.toList())));

		// The whole result goes into the model and the paging total equals its row count; for
		// example, 45 rows with a page size of 20 give three pages.
		this.paging.setTotalSize(resgates.size());
		this.model = new ListModelList<ResgateMensalAnalitico>(resgates);
		this.listbox.setModel(model);
		return resgates;
	}

	public void onClick$btnSalvarPDF(Event event) {
		// Uses the data source from the latest buscarRelatorio call.
		String name = String.format(REPORT_PDF_NAME, relatorio.getFilename());
		AMedia media = new AMedia(name, "pdf", "application/pdf", relatorio.getConteudoPdf());
		Filedownload.save(media.getStreamData(), "application/pdf", name);
	}

	public void onClick$btnSalvarXLS(Event event) throws Exception {
		String name = String.format(REPORT_XLS_NAME, relatorio.getFilename());
		// Works as the PDF export does, except the media has no content type and Filedownload.save
		// supplies it.
		AMedia media = new AMedia(name, "xls", null, relatorio.getConteudoXls());
		Filedownload.save(media.getStreamData(), "application/xls", name);
	}

	/**
	 * Flattens one analytic row together with the searched period into a report row, so every row
	 * of one search carries the same dataInicio and dataFim. As a non-static inner class, each
	 * instance also holds a reference to the controller.
	 */
	public class ResgateTransformer {
		private String documento;
		private Date dataInicio;
		private Date dataFim;
		private Date dataVenda;
		private BigDecimal bilhete;
		private String origem;
		private String destino;
		private BigDecimal pontos;

		/**
		 * Copies the six row values as they are; inicio and fim come from the date boxes, not from
		 * the row.
		 */
		public ResgateTransformer(ResgateMensalAnalitico bean, Date inicio, Date fim) {
			this.dataInicio = inicio;
			this.dataFim = fim;
			this.documento = bean.getDocumento();
			this.dataVenda = bean.getDataVenda();
			this.bilhete = bean.getBilhete();
			this.origem = bean.getOrigem();
			this.destino = bean.getDestino();
			this.pontos = bean.getPontos();
		}

		public String getDocumento() {
			return documento;
		}

		public void setDocumento(String documento) {
			this.documento = documento;
		}

		public Date getDataInicio() {
			return dataInicio;
		}

		public void setDataInicio(Date inicio) {
			this.dataInicio = inicio;
		}

		public Date getDataFim() {
			return dataFim;
		}

		public void setDataFim(Date fim) {
			this.dataFim = fim;
		}

		public Date getDataVenda() {
			return dataVenda;
		}

		public void setDataVenda(Date dataVenda) {
			this.dataVenda = dataVenda;
		}

		public BigDecimal getBilhete() {
			return bilhete;
		}

		public void setBilhete(BigDecimal bilhete) {
			this.bilhete = bilhete;
		}

		public String getOrigem() {
			return origem;
		}

		public void setOrigem(String origem) {
			this.origem = origem;
		}

		public String getDestino() {
			return destino;
		}

		public void setDestino(String destino) {
			this.destino = destino;
		}

		public BigDecimal getPontos() {
			return pontos;
		}

		public void setPontos(BigDecimal pontos) {
			this.pontos = pontos;
		}
	}
}
