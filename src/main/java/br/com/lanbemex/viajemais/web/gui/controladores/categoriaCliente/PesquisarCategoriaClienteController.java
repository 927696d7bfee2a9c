/*
 * Lists every client category from CategoriaClienteRjApiService in a listbox and opens the
 * create/edit window. A double-click passes the selected DTO under the "categoriaClienteDTO"
 * argument, which puts that window into edit mode. The New button passes no argument, which puts
 * it into create mode. Paging, search and refresh all reload the full list through the same
 * service call.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.categoriaCliente;

import br.com.lanbemex.viajemais.rjapi.service.CategoriaClienteRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.CategoriaClienteDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.CategoriaClienteRenderer;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

@Scope("prototype")
@Controller
public class PesquisarCategoriaClienteController extends ForwardPageWindow {

	private static final long											serialVersionUID	= 6272401659861468176L;

	@Autowired
	private CategoriaClienteRjApiService	categoriaClienteRjApiService;

	@Wire
	private Paging																paging;

	@Wire
	private Listbox																listbox;

	/**
	 * Replaced on every non-empty load; the double-click listener maps the listbox's selected
	 * index into it.
	 */
	private ListModelList<CategoriaClienteDTO>		model;

	public PesquisarCategoriaClienteController() {
		super();
	}

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);

		listbox.setItemRenderer(new CategoriaClienteRenderer(true));
		listbox.addEventListener("onDoubleClick", new EventListener<MouseEvent>() {

			@Override
			public void onEvent(MouseEvent event) throws Exception {
				mostraCategoriaCliente(model.getElementAt(listbox.getSelectedIndex()));
			}
		});
		// The onPaging listener passes no page offset to the service; it refetches and resets the
		// whole model.
		paging.setPageSize(PAGINATION_SIZE);
		paging.addEventListener("onPaging", new EventListener<PagingEvent>() {

			@Override
			public void onEvent(PagingEvent event) throws Exception {
				mostraListaCategoriasCliente();
			}
		});
		mostraListaCategoriasCliente();
	}

	private void mostraListaCategoriasCliente() {
		List<CategoriaClienteDTO> categoriasClienteDTO = categoriaClienteRjApiService.buscarCategorias();

		// An empty result only shows a message and leaves the previous model in the listbox.
		if (categoriasClienteDTO.isEmpty()) {
			exclamation("pesquisarCategoriaClienteController.messagebox.semRegistros", "pesquisarCategoriaClienteController.window.title");
		} else {
			model = new ListModelList<CategoriaClienteDTO>(categoriasClienteDTO);
			listbox.setModel(model);
		}
	}

	private void mostraCategoriaCliente(CategoriaClienteDTO categoriaClienteDTO) {
		// The argument key must match the one checked in CadastrarEditarCategoriaClienteController
		// for the window to open in edit mode.
		open("/gui/administracao/categoriaCliente/CadastrarEditarCategoriaCliente.zul", label("pesquisarCategoriaClienteController.window.titleEditar"), "categoriaClienteDTO", categoriaClienteDTO);
	}

	public void onClick$btnNovo(Event event) {
		// Without the argument the window starts with an empty DTO and saves through the add call.
		open("/gui/administracao/categoriaCliente/CadastrarEditarCategoriaCliente.zul", label("pesquisarCategoriaClienteController.window.titleEditar"));
	}

	public void onClick$btnPesquisa(Event event) {
		mostraListaCategoriasCliente();
	}

	public void onClick$btnRefresh(Event event) {
		mostraListaCategoriasCliente();
	}
}
