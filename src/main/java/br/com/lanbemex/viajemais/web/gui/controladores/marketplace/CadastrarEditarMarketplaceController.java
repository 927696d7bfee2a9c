/*
 * Drives the create and edit form for one marketplace product. doAfterCompose picks the mode by
 * whether a marketplaceProdutoDTO argument was passed: without it a fresh DTO is made for
 * creation, with it the DTO's fields are loaded into the form. On save the form is validated,
 * confirmed, copied into that same DTO and sent to MarketplaceRjApiService. After a successful
 * call an onProdutoAtualizado event is posted to the parentWin argument so the listing reloads,
 * and the window closes.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.marketplace;

import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.rjapi.service.MarketplaceRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.MarketplaceProdutoDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.Longbox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

@Controller
@Scope("prototype")
public class CadastrarEditarMarketplaceController extends ForwardPageWindow {
	private static final long serialVersionUID = 5738307121132036907L;

	private final Logger logger = LoggerFactory.getLogger(CadastrarEditarMarketplaceController.class);
	
	@Autowired
	private MarketplaceRjApiService marketplaceRjApiService;
		
	/**
	 * The product being created or edited; the form is written into this instance before each API
	 * call, and the same instance is what gets sent.
	 */
	private MarketplaceProdutoDTO marketplaceProdutoDTO;

	
	private Longbox longProdutoId;
	private Textbox txtNomeProduto;
	private Textbox txtDescricao;
    private Textbox txtUrlImagem;
    private Intbox intPrecoPontos;
    private Textbox txtTipoProduto;
	private Combobox cmbAtivo;

	
	@Override
	@SuppressWarnings("unchecked")
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);

		if (!hasArgument("marketplaceProdutoDTO")) {
			marketplaceProdutoDTO = new MarketplaceProdutoDTO();
			// Index 0 is the active option, the same index copyFromMarketplaceToForm uses for
			// activo true, so new products start as active.
			cmbAtivo.setSelectedIndex(0);
		} else {
			logger.info("Abrindo edição de clientes");
			marketplaceProdutoDTO = (MarketplaceProdutoDTO) getArgument("marketplaceProdutoDTO");
			copyFromMarketplaceToForm();
		}
	}

	public void onClick$btnSalvar(Event event) {
		
		// Validation runs before any confirmation dialog, so nothing is asked while required
		// fields are empty.
		if (!validarCamposObrigatorios()) {
	        return;
	    }
		
		// The same argument test as doAfterCompose chooses between cadastrarProduto and
		// atualizarProduto.
		if (!hasArgument("marketplaceProdutoDTO")) {
			if (question("cadastrarEditarMarketplaceController.messagebox.salvarCategoriaClienteConfirma", "cadastrarEditarMarketplaceController.window.titleNovo")) {	
				try {
					
					copyFromFormToMarketplace();
					
					marketplaceRjApiService.cadastrarProduto(marketplaceProdutoDTO);

					information("cadastrarEditarMarketplaceController.messagebox.salvarMarketplaceConcluido", "cadastrarEditarMarketplaceController.window.titleNovo");
					// The event goes to the window passed as parentWin; the listing window listens
					// for onProdutoAtualizado and reloads from the API.
					Window parentWin = (Window) getArgument("parentWin");
					Events.postEvent(new Event("onProdutoAtualizado", parentWin, null));

					close();
				} catch(Exception e) {
					logger.info(e.getMessage());
					information("cadastrarEditarMarketplaceController.messagebox.salvarMarketplaceErro", "cadastrarEditarMarketplaceController.window.titleNovo");
				}
			}
		} else {
			if (question("cadastrarEditarMarketplaceController.messagebox.editarMarketplaceConfirma", "cadastrarEditarMarketplaceController.window.titleEditar")) {	
				try {
					
					copyFromFormToMarketplaceEditar();
					
					marketplaceRjApiService.atualizarProduto(marketplaceProdutoDTO);
					
					information("cadastrarEditarMarketplaceController.messagebox.editarMarketplaceConcluido", "cadastrarEditarMarketplaceController.window.titleEditar");
					Window parentWin = (Window) getArgument("parentWin");
					Events.postEvent(new Event("onProdutoAtualizado", parentWin, null));
					
					close();
				} catch (RjApiException e) {
					logger.info(e.getMessage());
					information("cadastrarEditarMarketplaceController.messagebox.editarMarketplaceErro", "cadastrarEditarMarketplaceController.window.titleEditar");
					// The list shares the edited DTO: it reloads what the API still holds.
					Events.postEvent(new Event("onProdutoAtualizado", (Window) getArgument("parentWin"), null));
				}
			}
		}
	}

		
	private void copyFromMarketplaceToForm() {
		longProdutoId.setValue(marketplaceProdutoDTO.getProdutoId());
		txtNomeProduto.setValue(marketplaceProdutoDTO.getNomeProduto());
		txtDescricao.setValue(marketplaceProdutoDTO.getDescricao());
		txtUrlImagem.setValue(marketplaceProdutoDTO.getUrlImagem());
		intPrecoPontos.setValue(marketplaceProdutoDTO.getPrecoPontos());
		txtTipoProduto.setValue(marketplaceProdutoDTO.getTipoProduto());
		
		// A null activo is shown as inactive, index 1.
		if (marketplaceProdutoDTO.getActivo() != null && marketplaceProdutoDTO.getActivo())
			cmbAtivo.setSelectedIndex(0);
		else
			cmbAtivo.setSelectedIndex(1);
	}

	/**
	 * Does not read longProdutoId, so no id from the form is copied into a create request.
	 */
	private void copyFromFormToMarketplace() {		
		marketplaceProdutoDTO.setNomeProduto(txtNomeProduto.getValue());
		marketplaceProdutoDTO.setDescricao(txtDescricao.getValue());
		marketplaceProdutoDTO.setUrlImagem(txtUrlImagem.getValue());
		marketplaceProdutoDTO.setPrecoPontos(intPrecoPontos.getValue());
		marketplaceProdutoDTO.setTipoProduto(txtTipoProduto.getValue());
		// Boolean.parseBoolean gives true only for the text "true" in any letter case; any other
		// item value, or null, becomes false.
		marketplaceProdutoDTO.setActivo(Boolean.parseBoolean(cmbAtivo.getSelectedItem().getValue()));
	}
	
	private void copyFromFormToMarketplaceEditar() {
		marketplaceProdutoDTO.setProdutoId(longProdutoId.getValue());
		marketplaceProdutoDTO.setNomeProduto(txtNomeProduto.getValue());
		marketplaceProdutoDTO.setDescricao(txtDescricao.getValue());
		marketplaceProdutoDTO.setUrlImagem(txtUrlImagem.getValue());
		marketplaceProdutoDTO.setPrecoPontos(intPrecoPontos.getValue());
		marketplaceProdutoDTO.setTipoProduto(txtTipoProduto.getValue());
		marketplaceProdutoDTO.setActivo(Boolean.parseBoolean(cmbAtivo.getSelectedItem().getValue()));
	}
	
    /**
     * Collects every missing field before showing a single message, so the user sees all problems
     * at once; returns false if any were found.
     */
    private boolean validarCamposObrigatorios() {
        StringBuilder erros = new StringBuilder();

        if (txtNomeProduto.getValue().trim().isEmpty()) {
            erros.append("Nome do Produto é obrigatório.\n");
        }
        if (txtDescricao.getValue().trim().isEmpty()) {
            erros.append("Descrição é obrigatória.\n");
        }
        if (txtUrlImagem.getValue().trim().isEmpty()) {
            erros.append("URL da Imagem é obrigatória.\n");
        }
        // An empty Intbox yields null rather than zero, so only null counts as missing and a price
        // of 0 passes.
        if (intPrecoPontos.getValue() == null) {
            erros.append("Preço em Pontos é obrigatório.\n");
        }
        if (txtTipoProduto.getValue().trim().isEmpty()) {
            erros.append("Tipo de Produto é obrigatório.\n");
        }
        if (cmbAtivo.getSelectedItem() == null) {
            erros.append("O campo Ativo é obrigatório.\n");
        }

        if (erros.length() > 0) {
            information(erros.toString(), "Validação de Campos");
            return false;
        }
        return true;
    }
}
