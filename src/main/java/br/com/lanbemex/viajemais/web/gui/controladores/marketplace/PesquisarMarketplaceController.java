/*
 * Lists marketplace products from MarketplaceRjApiService in a Listbox, active ones first, and
 * opens the create/edit window for a new product or a double-clicked row. The list is reloaded at
 * startup, on the refresh button, and whenever onProdutoAtualizado reaches this window, which the
 * edit window posts through its parentWin argument.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.marketplace;

import br.com.lanbemex.viajemais.rjapi.service.MarketplaceRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.MarketplaceProdutoDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.MarketplaceRenderer;

import java.util.Collections;
import java.util.Comparator;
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

@Controller
@Scope("prototype")
public class PesquisarMarketplaceController extends ForwardPageWindow {

    private static final long serialVersionUID = 8082669505039095641L;

    @Wire
    private Paging paging;
    @Wire
    private Listbox listbox;

    @Autowired
    private MarketplaceRjApiService marketplaceRjApiService;
    /**
     * Backs the Listbox; double-click reads the product from it by the selected index, so model
     * and listbox must hold the same list. Remains null until a non-empty list has loaded.
     */
    private ListModelList<MarketplaceProdutoDTO> model;

    @Override
    @SuppressWarnings("unchecked")
    public void doAfterCompose(Window window) throws Exception {
        super.doAfterCompose(window);

        listbox.setItemRenderer(new MarketplaceRenderer(true));
        mostraListaProdutosMarketplace();

       
        listbox.addEventListener("onDoubleClick", new EventListener<MouseEvent>() {
            @Override
            public void onEvent(MouseEvent event) throws Exception {
                // A negative index means no row is selected, so nothing opens.
                if (listbox.getSelectedIndex() >= 0)
                    mostraProdutoMarketplace(model.getElementAt(listbox.getSelectedIndex()));
            }
        });

        // Receives the reload event the edit window posts after a save.
        window.addEventListener("onProdutoAtualizado", new EventListener<Event>() {
            public void onEvent(Event event) throws Exception {
                mostraListaProdutosMarketplace();
            }
        });
    }

    private void mostraListaProdutosMarketplace() {
        List<MarketplaceProdutoDTO> lsProdutos = marketplaceRjApiService.buscarProdutos();

        // On an empty result the previous model, if any, stays on screen and only a warning is
        // shown.
        if (lsProdutos.isEmpty()) {
            exclamation("pesquisarTipoBonusController.messagebox.semRegistros", "pesquisarCategoriaClienteController.window.title");
        } else {
           
            // Produtos ativos primeiro; activo nulo conta como inativo
            Collections.sort(lsProdutos, new Comparator<MarketplaceProdutoDTO>() {
                @Override
                public int compare(MarketplaceProdutoDTO p1, MarketplaceProdutoDTO p2) {
                    Boolean ativo1 = p1.getActivo();
                    Boolean ativo2 = p2.getActivo();

                    if (ativo1 == null) ativo1 = false;
                    if (ativo2 == null) ativo2 = false;

                    // Arguments are swapped so true sorts first: active p1 against inactive p2
                    // gives compare(false, true) = -1, placing p1 ahead. Collections.sort is
                    // stable, so API order is kept within each group.
                    return Boolean.compare(ativo2, ativo1); 
                }
            });

           
            model = new ListModelList<>(lsProdutos);
            listbox.setModel(model);
        }
    }

    private void mostraProdutoMarketplace(MarketplaceProdutoDTO marketplaceProdutoDTO) {
        // Passing the product selects edit mode in the form controller; self goes as parentWin so
        // the form can post the reload event back here.
        open("/gui/administracao/marketplace/cadastrarEditarMarketplace.zul", 
             label("pesquisarMarketplaceController.window.titleEditar"),
             "marketplaceProdutoDTO", marketplaceProdutoDTO, "parentWin", self);
    }

    /**
     * No product is passed, so the window opens in create mode.
     */
    public void onClick$btnNovo(Event event) {
        open("/gui/administracao/marketplace/cadastrarEditarMarketplace.zul", 
             label("pesquisarMarketplaceController.window.titleNovo"), "parentWin", self);
    }
    
    public void onClick$btnRefresh(Event event) {
    	mostraListaProdutosMarketplace();
    }
}
