/*
 * Shows a paged list of users in a ZK listbox, filtered by name when the name box has text.
 * doAfterCompose sets up the paging and double-click listeners, then loads the first page. Every
 * reload goes through mostraListaUsuarios, which asks the service for a row count and one page of
 * rows, then replaces the listbox model. The model field holds the rows on screen, and the
 * double-click handler reads from it by the selected index. Search goes back to page 0 before
 * reloading, while refresh keeps the current page.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.usuario;

import br.com.lanbemex.viajemais.entidades.Usuario;
import br.com.lanbemex.viajemais.service.UsuarioService;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.UsuarioRenderer;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Paging;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

@Scope("prototype")
@Controller
public class PesquisarUsuarioController extends ForwardPageWindow {

    private static final long serialVersionUID = -457814230190178815L;

    @Autowired
    private UsuarioService usuarioService;

    @Wire
    private Paging paging;

    @Wire
    private Listbox listbox;

    /**
     * Rebuilt on every reload, so it holds only the current page's rows; listbox indexes point
     * into this list, not into the full result.
     */
    private ListModelList<Usuario> model;

    private Textbox txtNome;

    @Override
    public void doAfterCompose(Window window) throws Exception {
	super.doAfterCompose(window);

	// Every query asks the service for one page of this size, starting at the first row of the
	// paging component's active page.
	paging.setPageSize(PAGINATION_SIZE);

	paging.addEventListener("onPaging", new EventListener<PagingEvent>() {
	    public void onEvent(PagingEvent event) throws Exception {
		// Reloads with the paging component's active page, keeping the current name filter.
		mostraListaUsuarios();
	    }
	});

	listbox.setItemRenderer(new UsuarioRenderer());

	listbox.addEventListener("onDoubleClick", new EventListener<Event>() {
	    public void onEvent(Event event) throws Exception {
		// The selected index is relative to the current page, matching the model that was last
		// set.
		mostraUsuario(model.getElementAt(listbox
			.getSelectedIndex()));
	    }
	});

	mostraListaUsuarios();
    }

    private void mostraListaUsuarios() {
	List<Usuario> usuarios = null;
	Long total = 1L;

	// Any non-empty text filters, including spaces. The offset is activePage * pageSize: for
	// example, page 2 with size 10 asks for rows starting at 20, at most 10 of them.
	if (!txtNome.getValue().isEmpty()) {
	    total = usuarioService.buscarQuantidadePorNome(txtNome.getValue());
	    usuarios = usuarioService.buscarPorNome(txtNome.getValue(),
		    paging.getActivePage() * paging.getPageSize(), paging.getPageSize());
	} else {
	    total = usuarioService.buscarQuantidade();
	    usuarios = usuarioService.buscar(paging.getActivePage() * paging.getPageSize(),
		    paging.getPageSize());
	}

	model = new ListModelList<Usuario>(usuarios);

	// The total sets the page count the pager shows: 45 rows at size 10 gives 5 pages. intValue
	// keeps only the low 32 bits of a larger count.
	paging.setTotalSize(total.intValue());

	listbox.setModel(model);
    }

    private void mostraUsuario(Usuario usuario) {
	open("/gui/administracao/usuario/cadastrarEditarUsuario.zul",
		label("cadastrarEditarUsuarioController.title.editar"),
		"usuario", usuario);
    }

    public void onClick$btnNovo(Event event) {
	open("/gui/administracao/usuario/cadastrarEditarUsuario.zul",
		label("pesquisarUsuarioController.title.cadastrar"));
    }

    public void onClick$btnPesquisa(Event event) {
	// Goes back to the first page, so a narrower filter never asks for an offset past its results.
	paging.setActivePage(0);
	mostraListaUsuarios();
    }

    public void onClick$btnRefresh(Event event) {
	// Reloads with the same page and whatever text is now in the name box.
	mostraListaUsuarios();
    }
}
