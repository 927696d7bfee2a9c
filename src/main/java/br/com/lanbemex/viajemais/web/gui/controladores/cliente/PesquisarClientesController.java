/*
 * Searches for a loyalty client by document number, optionally within one company, and lists the
 * result. On compose, the window reads the API constants to decide whether to show the company
 * combobox. It then wires a double-click handler that opens the edit window for the chosen row,
 * and a paging handler. The search, refresh and paging actions all run mostraListaClientes, which
 * rebuilds the list model from a single lookup. The "Novo" button opens the same edit window with
 * no client.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.cliente;

import br.com.lanbemex.viajemais.entidades.Empresa;
import br.com.lanbemex.viajemais.rjapi.dto.ClienteFidelidadeDTO;
import br.com.lanbemex.viajemais.rjapi.service.ClienteFidelidadeRjApiService;
import br.com.lanbemex.viajemais.rjapi.service.ConstanteRjApiService;
import br.com.lanbemex.viajemais.service.EmpresaService;
import br.com.lanbemex.viajemais.web.gui.dto.ConstanteDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.ClienteFidelidadeRenderer;
import br.com.lanbemex.viajemais.zk.renderer.EmpresaRenderer;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Row;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

@Controller
@Scope("prototype")
public class PesquisarClientesController extends ForwardPageWindow {

	private static final long serialVersionUID = 8129733564490071833L;
	
	private final Logger logger = LoggerFactory.getLogger(PesquisarClientesController.class);
	
	@Autowired
	private ClienteFidelidadeRjApiService clienteFidelidadeRjApiService;
	
	@Autowired
	private ConstanteRjApiService constanteRjApiService;
	
	@Autowired
	private EmpresaService empresaService;
	
	@Wire
	private Paging paging;
	@Wire
	private Listbox listbox;
	private ListModelList<ClienteFidelidadeDTO> model;

	private Textbox txtCpf;
	private Combobox cmbEmpresa;
	private Row rowEmpresa;
	
	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);
		
        // Takes the first constant whose key is CLIENTE_UNIFICADO. The flag is true only when its
        // value is exactly "1"; a missing key or a value such as "0" keeps the company combobox
        // visible.
        List<ConstanteDTO> lstConstanteDTO = constanteRjApiService.buscaConstante();
        ConstanteDTO constante = lstConstanteDTO.stream()
        		.filter(c -> "CLIENTE_UNIFICADO".equals(c.getChave()))
        		.findFirst()
        		.orElse(null);
        boolean clienteUnificadoAtivo = (constante != null && "1".equals(constante.getValor()));
        
		if(clienteUnificadoAtivo) {
			// With the combobox hidden, nothing can be selected in it, so every search goes by
			// document alone.
			rowEmpresa.setVisible(false);
			cmbEmpresa.setVisible(false);
		} else {
			cmbEmpresa.setVisible(true);
			List<Empresa> empresas = empresaService.buscarTodas();
			cmbEmpresa.setItemRenderer(new EmpresaRenderer());
			cmbEmpresa.setModel(new ListModelList<>(empresas));
			
		}
		listbox.setItemRenderer(new ClienteFidelidadeRenderer());
		
		// Reads the model field from the most recent search, so the row opened is always one from
		// that result list.
		listbox.addEventListener("onDoubleClick", new EventListener<MouseEvent>() {

			@Override
			public void onEvent(MouseEvent event) throws Exception {
				mostraCliente(model.getElementAt(listbox.getSelectedIndex()));

			}

		});

		// PAGINATION_SIZE is inherited from ForwardPageWindow.
		paging.setPageSize(PAGINATION_SIZE);
		// A page change reruns the same lookup; no page offset is passed, because the result is a
		// single client.
		paging.addEventListener("onPaging", new EventListener<PagingEvent>() {

			@Override
			public void onEvent(PagingEvent event) throws Exception {
				mostraListaClientes();
			}
		});

	}

	private void mostraListaClientes() {

		// Fixed at 1 because each lookup yields one client, which makes the pager show a single
		// entry.
		Long total = 1L;
		Empresa empresa = null;
		
		try {
			// An empty document box is turned into an IllegalArgumentException, which ends in the
			// warning dialog and not the API error.
			if (txtCpf.getValue().isEmpty()) {
				throw new IllegalArgumentException("É necessário preencher o campo documento.");
			}

			ClienteFidelidadeDTO clienteFidelidade = null;
			
			// With a company selected, the lookup also passes that company's id as a string, for
			// example id 3 becomes "3".
			if(cmbEmpresa.getSelectedItem() != null) {
				empresa = cmbEmpresa.getSelectedItem().getValue();
				clienteFidelidade = clienteFidelidadeRjApiService.buscarClientePorEmpresa(txtCpf.getValue(), empresa.getId().toString());
			} else {
			    clienteFidelidade = clienteFidelidadeRjApiService.buscarClientePorDocumento(txtCpf.getValue());
			}
			model = new ListModelList<>(Arrays.asList(clienteFidelidade));
			paging.setTotalSize(total.intValue());
			listbox.setModel(model);
		} catch (IllegalArgumentException e) {
			logger.error("Erro ao buscar cliente: {}", e.getMessage());
			exclamation("pesquisarClientesController.txt.documento.msg.erro","pesquisarClientesController.title");
		} catch (Exception e) {
			logger.error("Erro ao buscar cliente {}: {}", txtCpf.getValue(), e.getMessage());
			error("pesquisarClientesController.api.msg.erro","pesquisarClientesController.title");
			e.printStackTrace();
		}

	}

	private void mostraCliente(ClienteFidelidadeDTO cliente) {
		// The client goes under the "cliente" key, which EditarClienteController reads to fill its
		// form.
		open("/gui/administracao/cliente/editarCliente.zul"
				, label("editarClienteController.title"), "cliente", cliente);
	}

	public void onClick$btnNovo(Event event) {
		// No argument is passed, so the edit window opens with an empty form.
		open("/gui/administracao/cliente/editarCliente.zul", label("editarClienteController.title.cadastrar"));
	}

	public void onClick$btnPesquisa(Event event) {
		pesquisarClientes();
	}

	private void pesquisarClientes() {
		mostraListaClientes();
	}

	/**
	 * Refresh reruns the search with whatever is currently in the document box and the company
	 * combobox.
	 */
	public void onClick$btnRefresh(Event event) {
		mostraListaClientes();
	}

}
