/*
 * Drives a ZK page that shows one client's movement statement, with entries, exits and current
 * balance, over a date range, and exports it as PDF or XLS. doAfterCompose reads the
 * CLIENTE_UNIFICADO constant to decide whether a company must be chosen.
 * onClick$btnExecutarRelatorio resets the view, rejects ranges that DateUtil.temMaisDe30Dias flags
 * and calls buscarRelatorio. That method finds the client by document, with or without a company,
 * and queries the movements with the end date moved one day forward. It then fills the list and
 * gives the report one bean that holds the client header and all movements. Each kind of failure
 * maps to its own message.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.relatorios;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.dto.MovimentacaoBean;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.Empresa;
import br.com.lanbemex.viajemais.jasper.Report;
import br.com.lanbemex.viajemais.rjapi.service.ConstanteRjApiService;
import br.com.lanbemex.viajemais.service.ClienteService;
import br.com.lanbemex.viajemais.service.EmpresaService;
import br.com.lanbemex.viajemais.service.RelatorioService;
import br.com.lanbemex.viajemais.service.UsuarioNotFoundException;
import br.com.lanbemex.viajemais.util.PropertyHelper;
import br.com.lanbemex.viajemais.utils.RelatorioUtil;
import br.com.lanbemex.viajemais.web.gui.dto.ConstanteDTO;
import br.com.lanbemex.viajemais.web.gui.dto.Movimentacao;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioMovimentoDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.EmpresaRenderer;
import br.com.lanbemex.viajemais.zk.renderer.MovimentacaoRenderer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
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
import org.zkoss.zul.Row;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

@Controller
@Scope("prototype")
public class ClientePontoResgateExtratoController extends ForwardPageWindow {

	private static final long serialVersionUID = 3205940650467311400L;

	private final Logger logger = LoggerFactory.getLogger(ClientePontoResgateExtratoController.class);

	/**
	 * Fixed once, when the class loads: the Spanish template when the idioma.relatorio property
	 * equals espanhol, and the default template otherwise.
	 */
	private static final String arquivoRelatorio = PropertyHelper.get("idioma.relatorio").equals("espanhol")
			? "MovimentacoesEspanhol" : "Movimentacoes";

	private static final String REPORT_PDF_NAME = "%s.pdf";
	private static final String REPORT_XLS_NAME = "%s.xls";
	/**
	 * One Report per prototype-scoped instance; buscarRelatorio replaces its data source.
	 */
	private Report relatorio = new Report(arquivoRelatorio);

	/**
	 * These components carry no annotation but are used right after super.doAfterCompose, so they
	 * must be bound to the page by then.
	 */
	private Toolbarbutton btnSalvarPDF;
	private Toolbarbutton btnSalvarXLS;
	private Textbox txtCodCliente;
	private Combobox cmbEmpresa;
	private Datebox datInicial;
	private Datebox datFinal;

	/**
	 * This row surrounds the company combo and is hidden together with it when unified clients are
	 * active.
	 */
	private Row rowEmpresa;
	@Wire
	private Paging paging;
	@Wire
	private Listbox listbox;
	private ListModelList<Movimentacao> model;

	@Autowired
	@Qualifier("relatorioMovimentacaoService")
	private RelatorioService<Movimentacao, RelatorioMovimentoDTO> relatorioService;

	@Autowired
	private EmpresaService empresaService;

	@Autowired
	private ClienteService clienteService;
	
	@Autowired
    private ConstanteRjApiService constanteRjApiService;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);
		
		btnSalvarPDF.setDisabled(true);
		btnSalvarXLS.setDisabled(true);
		
		// The flag counts as active only when a CLIENTE_UNIFICADO constant exists and its value is
		// exactly the string 1. A missing constant or any other value leaves it off.
		List<ConstanteDTO> lstConstanteDTO = constanteRjApiService.buscaConstante();
		ConstanteDTO constante = lstConstanteDTO.stream()
	            .filter(c -> "CLIENTE_UNIFICADO".equals(c.getChave()))
	            .findFirst()
	            .orElse(null);
		
	    boolean clienteUnificadoAtivo = constante != null && "1".equals(constante.getValor());
		
		// When the flag is active, the combo gets no model and stays hidden, so getSelectedItem in
		// buscarRelatorio is null and the client is searched by document alone.
		if(clienteUnificadoAtivo) { 
			
			rowEmpresa.setVisible(false); 
			cmbEmpresa.setVisible(false); 
			
		} else { 
			
			cmbEmpresa.setVisible(true);
			
			// With the flag off, the user picks the company whose client record is searched.
			List<Empresa> empresas = empresaService.buscarTodas();
			
			cmbEmpresa.setItemRenderer(new EmpresaRenderer());
			cmbEmpresa.setModel(new ListModelList<>(empresas));
		}

		listbox.setItemRenderer(new MovimentacaoRenderer());

		paging.setPageSize(PAGINATION_SIZE); 
		// A page change calls buscarRelatorio directly. It therefore skips the day-limit check and
		// the list reset done by onClick$btnExecutarRelatorio, and its exceptions are not turned
		// into messages here.
		paging.addEventListener("onPaging", new EventListener<PagingEvent>() {
			@Override
			public void onEvent(PagingEvent event) throws Exception {
				buscarRelatorio();
			}
		});
	}

	public void onClick$btnExecutarRelatorio(Event event) throws Exception {
		
	    try {
	        // A new search drops what the last one found until it finds something itself.
	        btnSalvarPDF.setDisabled(true);
	        btnSalvarXLS.setDisabled(true);
	        listbox.setModel(new ListModelList<Movimentacao>());
	    	
	        // Both Datebox values are turned into local dates in the server's default zone before
	        // the check. An empty Datebox gives null and ends in the generic error branch.
	        if (DateUtil.temMaisDe30Dias(datInicial.getValue().toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
	                datFinal.getValue().toInstant().atZone(ZoneId.systemDefault()).toLocalDate())) {
	            // Thrown before any service call, so the limit message appears without running a
	            // query.
	            throw new IllegalArgumentException("Limite de dias para consulta excedido.");
	        }

	        buscarRelatorio();
	        
	        btnSalvarPDF.setDisabled(false);
	        btnSalvarXLS.setDisabled(false);
	        
	    } catch (UsuarioNotFoundException e) {
	        // A UsuarioNotFoundException raised during the search shows the client-not-found
	        // message, and the typed document is logged with it.
	        logger.error("Cliente não encontrado {}: {}", txtCodCliente.getValue(), e.getMessage());
	        
	        exclamation("clientePontoResgateExtratoController.msg.clienteNaoEncontrado", "clientePontoResgateExtratoController.title");
	        
	    } catch (IllegalArgumentException e) {
	        // Any IllegalArgumentException thrown in the try lands here, not only the day-limit
	        // one, and is shown as the date-limit message.
	        logger.error("Busca não autorizada: {}: {}", txtCodCliente.getValue(), e.getMessage());
	        
	        exclamation("clientePontoResgateExtratoController.msg.limiteDataExcedido", "clientePontoResgateExtratoController.title");
	        
	    } catch (Exception e) {
	        // Every other failure shows the generic report error, including the empty-result case
	        // in buscarRelatorio.
	        logger.error("Erro ao buscar relatório {}: {}", txtCodCliente.getValue(), e.getMessage());
	        
	        exclamation("clientePontoResgateExtratoController.msg.relatorioErro", "clientePontoResgateExtratoController.title");
	    }
	}


	private List<Movimentacao> buscarRelatorio() {
	    Empresa empresa = null;
	    ClienteDetalhe cliente = null;

	    // The selection is null when the combo is hidden or nothing is chosen; the search then
	    // goes by document alone.
	    if (cmbEmpresa.getSelectedItem() != null) {
	        empresa = cmbEmpresa.getSelectedItem().getValue();
	    }

	    if (empresa != null) {
	        // Looks the client up by document within the selected company.
	        cliente = clienteService.buscarPorDocumentoAndEmpresa(txtCodCliente.getValue(), empresa.getId());
	    } else {
	        cliente = clienteService.buscarPorDocumento(txtCodCliente.getValue());
	    }

	    // a data final enviada e o dia seguinte, para incluir todo o dia selecionado
	    LocalDate localDate = datFinal.getValue().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	    // For example, a final date on day N is sent as day N+1 at midnight in the default zone,
	    // formatted without time.
	    LocalDate novaData = localDate.plusDays(1);
	    String dataInicial = DateUtil.formataDataSemHora(datInicial.getValue());
	    String dataFinal = DateUtil.formataDataSemHora(Date.from(novaData.atStartOfDay(ZoneId.systemDefault()).toInstant()));

	    // The client and company ids come from the client record that was found, not from the
	    // combo, so a search by document alone still sends a company id.
	    List<Movimentacao> movimentacoes = relatorioService.executeLista(new RelatorioMovimentoDTO(cliente.getClienteId(), cliente.getEmpresaId(), dataInicial, dataFinal));

	    // Summary fields are taken from the first movement, so each row is expected to repeat the
	    // client's totals. An empty result throws IndexOutOfBoundsException here, which the caller
	    // shows as the report error: no movements in the period.
	    String saldoEntradas = RelatorioUtil.formatarNumero(Integer.valueOf(movimentacoes.get(0).getSaldoEntradas()));
	    String saldoSaidas = RelatorioUtil.formatarNumero(Integer.valueOf(movimentacoes.get(0).getSaldoSaidas()));
	    String saldoAtual = RelatorioUtil.formatarNumero(Integer.valueOf(movimentacoes.get(0).getSaldoAtual()));
	    String numeroDocumento = movimentacoes.get(0).getNumeroDocumento();
	    BigDecimal statusCliente = movimentacoes.get(0).getStatusCliente();
	    String categoriaCliente = movimentacoes.get(0).getCategoriaCliente();
	    String empresaCliente = movimentacoes.get(0).getEmpresaCliente();
	    String nomeCliente = movimentacoes.get(0).getNomeCliente();
	    String dataCadastro = new SimpleDateFormat("dd/MM/yyyy").format(movimentacoes.get(0).getDataCadastro());

	    List<MovimentacaoBean> movimentacoesBean = new ArrayList<>();
	    // The report gets a list with a single bean that holds the header values above and the
	    // full movement list; the template reads the movements from inside that bean.
	    movimentacoesBean.add(new MovimentacaoBean(saldoEntradas, saldoSaidas, saldoAtual, statusCliente, categoriaCliente, empresaCliente, numeroDocumento, nomeCliente, dataCadastro, movimentacoes));

	    // The page count follows the number of movements, not the single report bean.
	    paging.setTotalSize(movimentacoes.size());
	    model = new ListModelList<>(movimentacoes);
	    listbox.setModel(model);

	    // This is set only after every step above succeeds. An earlier error leaves the previous
	    // data source in place, while the save buttons stay disabled.
	    relatorio.setDataSource(movimentacoesBean);

	    return movimentacoes;
	}

	public void onClick$btnSalvarPDF(Event event) {
		// Renders the PDF from the single-bean data source of the last successful search.
		String name = String.format(REPORT_PDF_NAME, relatorio.getFilename());
		AMedia media = new AMedia(name, "pdf", "application/pdf", relatorio.getConteudoPdf());
		Filedownload.save(media.getStreamData(), "application/pdf", name);
	}

	public void onClick$btnSalvarXLS(Event event) throws Exception {
		String name = String.format(REPORT_XLS_NAME, relatorio.getFilename());
		// AMedia is given no content type; the download type comes from the application/xls
		// argument.
		AMedia media = new AMedia(name, "xls", null, relatorio.getConteudoXls());
		Filedownload.save(media.getStreamData(), "application/xls", name);
	}

}
