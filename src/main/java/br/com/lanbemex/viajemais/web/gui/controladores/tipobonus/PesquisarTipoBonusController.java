/*
 * Lists TipoBonus records one page at a time, optionally filtered by description, and opens the
 * edit dialog for a double-clicked row. mostraListaTiposBonus is the single loader:
 * doAfterCompose, the paging listener and the search and refresh buttons all call it, and it
 * rebuilds the shared model field each time. The double-click handler reads that same model, so a
 * row index maps to the entity shown by the last load.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.tipobonus;

import br.com.lanbemex.viajemais.entidades.TipoBonus;
import br.com.lanbemex.viajemais.service.TipoBonusService;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.TipoBonusRenderer;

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
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;
import org.zkoss.zul.event.PagingEvent;

@Controller
@Scope("prototype")
public class PesquisarTipoBonusController extends ForwardPageWindow {

	private static final long serialVersionUID = 7553192053466916754L;

	@Autowired
	private TipoBonusService tipoBonusService;

	@Wire
	private Paging paging;

	@Wire
	private Listbox listbox;

	/**
	 * Replaced on every load. The double-click handler turns the selected row index back into an
	 * entity through it.
	 */
	private ListModelList<TipoBonus> model;

	private Textbox txtDescricao;

	@Override
    public void doAfterCompose(Window window) throws Exception {
        super.doAfterCompose(window);

        paging.setPageSize(PAGINATION_SIZE);

        // A page change reloads with the new active page and re-reads the filter text in
        // txtDescricao.
        paging.addEventListener("onPaging", new EventListener<PagingEvent>() {
            @Override
            public void onEvent(final PagingEvent event) throws Exception {
            	mostraListaTiposBonus();
            }
        });

        listbox.setItemRenderer(new TipoBonusRenderer());

        listbox.addEventListener("onDoubleClick", new EventListener<MouseEvent>() {
        	@Override
        	public void onEvent(final MouseEvent event) throws Exception {
        		mostraTipoBonus(model.getElementAt(listbox.getSelectedIndex()));
        	}
        });

        mostraListaTiposBonus();
    }

	/**
	 * Fetches the total count and one page of rows from the service, filtered when txtDescricao
	 * has text. The offset is active page times page size: with a page size of 10, page index 2
	 * asks for 10 rows starting at offset 20.
	 */
	private void mostraListaTiposBonus() {
		List<TipoBonus> tiposBonus = null;

		Long total = 1L;

		// Empty text means no filter. Any non-empty text, even spaces, goes to the description
		// search.
		if (!txtDescricao.getValue().isEmpty()) {
			total = tipoBonusService.buscarQuantidadePorDescricao(txtDescricao.getValue());

			tiposBonus = tipoBonusService.buscarPorDescricao(txtDescricao.getValue(), paging.getActivePage() * paging.getPageSize(), paging.getPageSize());

		} else {
			total = tipoBonusService.buscarQuantidade();

			tiposBonus = tipoBonusService.buscar(paging.getActivePage() * paging.getPageSize(), paging.getPageSize());
		}

		// An empty page still replaces the model below, so the list is cleared after the warning.
		if (tiposBonus.isEmpty()) {
			exclamation("pesquisarTipoBonusController.messagebox.semRegistros",
					"pesquisarTipoBonusController.window.titleEditar");
		}

		model = new ListModelList<TipoBonus>(tiposBonus);

		// The paging control sizes its page list from the full total, not from this page's length.
		// The Long is narrowed to int here.
		paging.setTotalSize(total.intValue());

		listbox.setModel(model);
	}

	private void mostraTipoBonus(TipoBonus tipoBonus) {
		open("/gui/administracao/tipoBonus/cadastrarEditarTipoBonus.zul",
				label("pesquisarTipoBonusController.window.titleEditar"), "tipoBonus", tipoBonus);
	}

	public void onClick$btnPesquisa(Event event) {
		// A new search starts from the first page, since the old page index may lie past the end
		// of the new result.
		paging.setActivePage(0);
		mostraListaTiposBonus();
	}

	public void onClick$btnRefresh(Event event) {
		// Refresh keeps the current page and filter.
		mostraListaTiposBonus();
	}

	/**
	 * No argument is passed, so the dialog opens in create mode.
	 */
	public void onClick$btnNovo(Event event) {
		open("/gui/administracao/tipoBonus/cadastrarEditarTipoBonus.zul",
				label("pesquisarTipoBonusController.window.titleNovo"));
	}
}
