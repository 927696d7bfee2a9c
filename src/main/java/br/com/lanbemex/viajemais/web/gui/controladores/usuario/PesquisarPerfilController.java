/*
 * Lists Perfil records one page at a time, optionally filtered by description. It opens the
 * profile editor for a double-clicked row, or a blank editor from btnNovo. mostraListaPerfis is
 * the single loader: it is called on compose, on paging and by the search and refresh buttons.
 * Each call replaces the model field that the double-click handler reads.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.usuario;

import br.com.lanbemex.viajemais.entidades.Perfil;
import br.com.lanbemex.viajemais.service.PerfilService;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.PerfilRenderer;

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

@Controller
@Scope("prototype")
public class PesquisarPerfilController extends ForwardPageWindow {

	private static final long serialVersionUID = 3315482727076485812L;



	@Autowired
	private PerfilService perfilService;

	@Wire
	private Paging paging;

	@Wire
	private Listbox listbox;

	/**
	 * Rebuilt on every load. The double-click handler turns the selected row index into a Perfil
	 * through it.
	 */
	private ListModelList<Perfil> model;

	private Textbox txtDescricao;



	@Override
    public void doAfterCompose(final Window window) throws Exception {
        super.doAfterCompose(window);

        paging.setPageSize(PAGINATION_SIZE);

        // Reloads with the page the user picked, keeping the current filter text.
        paging.addEventListener("onPaging", new EventListener<PagingEvent>() {
            @Override
            public void onEvent(final PagingEvent event) throws Exception {

            	mostraListaPerfis();
            }
        });

        listbox.setItemRenderer(new PerfilRenderer());

        listbox.addEventListener("onDoubleClick", new EventListener<Event>() {
        	public void onEvent(final Event event) throws Exception {

        		mostraPerfil(model.getElementAt(listbox.getSelectedIndex()));
        	}
        });

        mostraListaPerfis();
    }

	/**
	 * Gets a total and one page of rows, filtering by description only when txtDescricao is
	 * non-empty. The offset is active page times page size: e.g. page index 3 with a size of 20
	 * starts at row 60 and asks for 20 rows.
	 */
	private void mostraListaPerfis() {
		List<Perfil> perfis = null;

		Long total = 1L;

		if (!txtDescricao.getValue().isEmpty()) {
			total = perfilService.buscarQuantidadePorDescricao(txtDescricao.getValue());

			perfis = perfilService.buscarPorDescricao(txtDescricao.getValue(), paging.getActivePage() * paging.getPageSize(), paging.getPageSize());

		} else {
			total = perfilService.buscarQuantidade();

			perfis = perfilService.buscar(paging.getActivePage() * paging.getPageSize(), paging.getPageSize());
		}

		model = new ListModelList<Perfil>(perfis);

		// The paging control uses the full total, not this page's length, to size its page list.
		// The Long is narrowed to int.
		paging.setTotalSize(total.intValue());

		listbox.setModel(model);
	}

	/**
	 * The editor receives the Perfil under the "perfil" argument, which puts it in edit mode.
	 */
	private void mostraPerfil(final Perfil perfil) {
		open("/gui/administracao/usuario/cadastrarEditarPerfil.zul",
				label("cadastrarEditarPerfilController.title.editar"), "perfil", perfil);
	}

	public void onClick$btnNovo(Event event) {

		open("/gui/administracao/usuario/cadastrarEditarPerfil.zul", label("pesquisarPerfilController.title.cadastrar"));
	}

	public void onClick$btnPesquisa(Event event) {
		// Reloads with the current page index and the filter text now in txtDescricao.
		mostraListaPerfis();
	}

	public void onClick$btnRefresh(Event event) {
		mostraListaPerfis();
	}

}
