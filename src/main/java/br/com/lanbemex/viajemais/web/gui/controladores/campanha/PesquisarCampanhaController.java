/*
 * Lists campaigns and opens the create/edit window. On compose it sets up the renderer, a
 * double-click handler and paging, then loads every campaign from the service. A double-click
 * fetches the full campaign by id and opens the edit window with it as the "campanhaDTO" argument.
 * The new button opens the same window without that argument, which puts it in create mode.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.campanha;

import br.com.lanbemex.viajemais.rjapi.service.CampanhaRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.CampanhaDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.CampanhaRenderer;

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

@Controller
@Scope("prototype")
public class PesquisarCampanhaController extends ForwardPageWindow {

	private static final long serialVersionUID = 6272401659861468176L;

	@Autowired
	private CampanhaRjApiService campanhaRjApiService;

	@Wire
	private Paging paging;
	@Wire
	private Listbox listbox;
	private ListModelList<CampanhaDTO> model;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);
		listbox.setItemRenderer(new CampanhaRenderer());
		listbox.addEventListener("onDoubleClick", new EventListener<MouseEvent>() {
			@Override
			public void onEvent(MouseEvent event) throws Exception {
				// The row is looked up by index in the current model. The model is the list from
				// the last non-empty load; a double-click off the rows selects none.
				if (listbox.getSelectedIndex() >= 0)
					mostraCampanha(model.getElementAt(listbox.getSelectedIndex()));
			}
		});
		// mostraListaCampanha takes no page number, so an onPaging event reloads the whole list
		// from the service rather than fetching one page.
		paging.setPageSize(PAGINATION_SIZE);
		paging.addEventListener("onPaging", new EventListener<PagingEvent>() {
			@Override
			public void onEvent(PagingEvent event) throws Exception {
				mostraListaCampanha();
			}
		});
		mostraListaCampanha();
	}

	/**
	 * On an empty result only a message is shown. The model and listbox keep their previous
	 * contents.
	 */
	private void mostraListaCampanha() {
		List<CampanhaDTO> campanhasDTO = campanhaRjApiService.buscaCampanha();
		if (campanhasDTO.isEmpty()) {
			exclamation("pesquisarCampanhaController.semRegistros",
					"pesquisarCampanhaController.title.buscar");
		} else {
			model = new ListModelList<CampanhaDTO>(campanhasDTO);
			listbox.setModel(model);
		}
	}

	/**
	 * Re-fetches the campaign by id so the edit window gets the service's full record, not the row
	 * object. The "campanhaDTO" argument name is what CadastrarEditarCampanhaController checks to
	 * enter edit mode.
	 */
	private void mostraCampanha(CampanhaDTO campanhaDTO) {
		CampanhaDTO campanha = campanhaRjApiService.buscaCampanhaPorId(campanhaDTO.getCampanhaId());
		open("/gui/administracao/campanha/CadastrarEditarCampanha.zul",
				label("pesquisarCampanhaController.window.titleEditar"), "campanhaDTO", campanha);
	}

	/**
	 * Passing no "campanhaDTO" argument makes the opened window start in create mode.
	 */
	public void onClick$btnNovo(Event event) {
		open("/gui/administracao/campanha/CadastrarEditarCampanha.zul",
				label("pesquisarCampanhaController.window.titleNovo"));
	}

	public void onClick$btnPesquisa(Event event) {
		mostraListaCampanha();
	}

	public void onClick$btnRefresh(Event event) {
		mostraListaCampanha();
	}
}
