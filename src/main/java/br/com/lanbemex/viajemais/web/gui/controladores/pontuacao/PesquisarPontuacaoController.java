/*
 * Backs a ZK page listing two kinds of scoring setup, NOP and Trecho, each with its own filter
 * box, pager and listbox. Each list is loaded one page at a time from its service. A count query
 * sets the pager's total, and a second query returns the rows of the active page, filtered by
 * description when the box is not empty. Paging, search and refresh all go through the same
 * loader. Double-clicking a row opens the matching edit page with that entity, and the new buttons
 * open it with none.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.pontuacao;

import br.com.lanbemex.viajemais.entidades.PontuacaoNOP;
import br.com.lanbemex.viajemais.entidades.PontuacaoTrecho;
import br.com.lanbemex.viajemais.service.PontuacaoNOPService;
import br.com.lanbemex.viajemais.service.PontuacaoTrechoService;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.PontuacaoNOPRenderer;
import br.com.lanbemex.viajemais.zk.renderer.PontuacaoTrechoRenderer;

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
public class PesquisarPontuacaoController extends ForwardPageWindow {

	private static final long serialVersionUID = -5459498412615006356L;

	@Autowired
	private PontuacaoNOPService pontuacaoNOPService;

	@Autowired
	private PontuacaoTrechoService pontuacaoTrechoService;

	@Wire
	private Paging pagingPontuacaoNOP;

	@Wire
	private Paging pagingPontuacaoTrecho;

	@Wire
	private Listbox listboxPontuacaoNOP;

	@Wire
	private Listbox listboxPontuacaoTrecho;

	/**
	 * These hold only the rows of the active page and are replaced on each load; the double-click
	 * handlers read the chosen entity from them.
	 */
	private ListModelList<PontuacaoNOP> modelPontuacaoNOP;

	private ListModelList<PontuacaoTrecho> modelPontuacaoTrecho;

	private Textbox txtDescricaoNOP;

	private Textbox txtDescricaoTrecho;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);

		// The service does the paging: each load asks for the rows of the active page only, 20 per page.
		pagingPontuacaoNOP.setPageSize(PAGINATION_SIZE);
		// The listener keeps no offset of its own; the loader reads the pager's new active page
		// when it runs.
		pagingPontuacaoNOP.addEventListener("onPaging", new EventListener<PagingEvent>() {
			@Override
			public void onEvent(PagingEvent event) throws Exception {
				mostraListaNucleosOperacionais();
			}
		});

		pagingPontuacaoTrecho.setPageSize(PAGINATION_SIZE);
		pagingPontuacaoTrecho.addEventListener("onPaging", new EventListener<PagingEvent>() {
			@Override
			public void onEvent(PagingEvent event) throws Exception {
				mostraListaTrechos();
			}
		});

		listboxPontuacaoNOP.setItemRenderer(new PontuacaoNOPRenderer());
		listboxPontuacaoNOP.addEventListener("onDoubleClick", new EventListener<MouseEvent>() {
			@Override
			public void onEvent(MouseEvent event) throws Exception {
				// The model holds only the current page, so the selected index is relative to that
				// page and maps straight onto the model. A double-click off the rows selects none.
				if (listboxPontuacaoNOP.getSelectedIndex() >= 0)
					mostraNucleoOperacional(modelPontuacaoNOP.getElementAt(listboxPontuacaoNOP.getSelectedIndex()));
			}
		});

		listboxPontuacaoTrecho.setItemRenderer(new PontuacaoTrechoRenderer());
		listboxPontuacaoTrecho.addEventListener("onDoubleClick", new EventListener<MouseEvent>() {
			@Override
			public void onEvent(MouseEvent event) throws Exception {
				if (listboxPontuacaoTrecho.getSelectedIndex() >= 0)
					mostraTrecho(modelPontuacaoTrecho.getElementAt(listboxPontuacaoTrecho.getSelectedIndex()));
			}
		});

		// Both lists are filled once on open, using whatever the filter boxes hold at that point.
		mostraListaNucleosOperacionais();
		mostraListaTrechos();
	}

	/**
	 * The offset is active page times page size: at 20 per page, page index 2 asks for at most 20
	 * rows starting at offset 40. The count and row queries share the same filter, so the pager's
	 * total matches what can be paged through. An empty filter lists every row.
	 */
	private void mostraListaNucleosOperacionais() {
		List<PontuacaoNOP> pontuacoes = null;
		Long total = 1L;

		if (!txtDescricaoNOP.getValue().isEmpty()) {
			total = pontuacaoNOPService.buscarQuantidadePorDescricao(txtDescricaoNOP.getValue());
			pontuacoes = pontuacaoNOPService.buscarPorDescricao(txtDescricaoNOP.getValue(),
					pagingPontuacaoNOP.getActivePage() * pagingPontuacaoNOP.getPageSize(), pagingPontuacaoNOP.getPageSize());
		} else {
			total = pontuacaoNOPService.buscarQuantidade();
			pontuacoes = pontuacaoNOPService.buscar(pagingPontuacaoNOP.getActivePage() * pagingPontuacaoNOP.getPageSize(), pagingPontuacaoNOP.getPageSize());
		}

		modelPontuacaoNOP = new ListModelList<PontuacaoNOP>(pontuacoes);
		// The count is narrowed to int because that is what the pager takes.
		pagingPontuacaoNOP.setTotalSize(total.intValue());
		listboxPontuacaoNOP.setModel(modelPontuacaoNOP);
	}

	/**
	 * Same scheme as the NOP list, using the Trecho pager, filter box and service.
	 */
	private void mostraListaTrechos() {
		List<PontuacaoTrecho> pontuacoes = null;
		Long total = 1L;

		if (!txtDescricaoTrecho.getValue().isEmpty()) {
			total = pontuacaoTrechoService.buscarQuantidadePorDescricao(txtDescricaoTrecho.getValue());
			pontuacoes = pontuacaoTrechoService.buscarPorDescricao(txtDescricaoTrecho.getValue(),
					pagingPontuacaoTrecho.getActivePage() * pagingPontuacaoTrecho.getPageSize(), pagingPontuacaoTrecho.getPageSize());
		} else {
			total = pontuacaoTrechoService.buscarQuantidade();
			pontuacoes = pontuacaoTrechoService.buscar(pagingPontuacaoTrecho.getActivePage() * pagingPontuacaoTrecho.getPageSize(),
					pagingPontuacaoTrecho.getPageSize());
		}

		modelPontuacaoTrecho = new ListModelList<PontuacaoTrecho>(pontuacoes);
		pagingPontuacaoTrecho.setTotalSize(total.intValue());
		listboxPontuacaoTrecho.setModel(modelPontuacaoTrecho);
	}

	/**
	 * The double-clicked entry is passed under the key pontuacaoNOP, together with the edit title,
	 * so the page opens on that entry.
	 */
	private void mostraNucleoOperacional(PontuacaoNOP pontuacaoNOP) {
		open("/gui/administracao/nucleoOperacional/cadastrarEditarPontuacaoNOP.zul",
				label("cadastrarEditarPontuacaoNOPController.title.editar"), "pontuacaoNOP", pontuacaoNOP);
	}

	/**
	 * The entry goes under the key pontuacaoTrecho to the group-trecho edit page, with the edit
	 * title.
	 */
	private void mostraTrecho(PontuacaoTrecho pontuacaoTrecho) {
		open("/gui/administracao/grupoTrecho/cadastrarEditarPontuacaoGrupoTrecho.zul",
				label("cadastrarEditarPontuacaoGrupoTrechoController.title.editar"), "pontuacaoTrecho", pontuacaoTrecho);
	}

	/**
	 * Search and refresh both reload with the current filter. Search starts again at the first
	 * page, so a narrower filter lists its matches; refresh keeps the active page.
	 */
	public void onClick$btnNOPPesquisa(Event event) {
		pagingPontuacaoNOP.setActivePage(0);
		mostraListaNucleosOperacionais();
	}

	public void onClick$btnTrechoPesquisa(Event event) {
		pagingPontuacaoTrecho.setActivePage(0);
		mostraListaTrechos();
	}

	public void onClick$btnNOPRefresh(Event event) {
		mostraListaNucleosOperacionais();
	}

	public void onClick$btnTrechoRefresh(Event event) {
		mostraListaTrechos();
	}

	/**
	 * Opens the same page as a NOP double-click, but with no entity and with the create title.
	 */
	public void onClick$btnNOPNovo(Event event) {
		open("/gui/administracao/nucleoOperacional/cadastrarEditarPontuacaoNOP.zul",
				label("cadastrarEditarPontuacaoNOPController.title.cadastrar"));
	}

	/**
	 * Like the NOP new button, this opens the trecho edit page with no entity and the create
	 * title.
	 */
	public void onClick$btnTrechoNovo(Event event) {
		open("/gui/administracao/grupoTrecho/cadastrarEditarPontuacaoGrupoTrecho.zul",
				label("cadastrarEditarPontuacaoGrupoTrechoController.title.cadastrar"));
	}

}
