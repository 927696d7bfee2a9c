/*
 * Lists, creates and updates marketplace products through the remote API, with each method making
 * one call on the injected RjApiClient. The listing swallows API errors and hands back null.
 * Creation and update log the error and then rethrow the same RjApiException, so callers of those
 * two must handle it.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.MarketplaceProdutoDTO;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("marketplaceRjApiService")
public class MarketplaceRjApiService{

	private final Logger log = LoggerFactory.getLogger(MarketplaceRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	private static final String CADASTRAR_PRODUTO = "fidelidade/adm/cadastrarProdutoMarketplace";
	private static final String ATUALIZAR_PRODUTO = "fidelidade/adm/atualizarProdutoMarketplace";
	private static final String BUSCAR_PRODUTOS = "fidelidade/adm/buscarProdutosMarketplace";

	public List<MarketplaceProdutoDTO> buscarProdutos() {
		try {
			// Guava's TypeToken is used here in place of the Gson one used elsewhere; getType
			// still yields the generic list type the client needs.
			Type listaRetorno = new TypeToken<ArrayList<MarketplaceProdutoDTO>>(){}.getType();
			// A GET with no request body; the reply is read as ArrayList<MarketplaceProdutoDTO>.
			return rjApiClient.get(BUSCAR_PRODUTOS, listaRetorno);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("marketPlace Produto", "Ocorreu um erro ao buscar a lista de produtos do marketplace!");
			log.error("Erro ao buscar produtos => ".concat(mensagemErro));
			return null;
		}
	}

	public String cadastrarProduto(MarketplaceProdutoDTO dto) throws RjApiException {
		try {
			// No type argument is passed, and the reply comes back as a String.
			return rjApiClient.post(CADASTRAR_PRODUTO, dto);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("categoriaCliente", "Ocorreu um erro ao cadastrar a categoria!");
			log.error("Erro ao cadastrar categoria => ".concat(mensagemErro));
			throw e;
		}
	}

	public String atualizarProduto(MarketplaceProdutoDTO dto) throws RjApiException {
		try {
			// Mirrors cadastrarProduto but sends the DTO as a PUT to its own path.
			return rjApiClient.put(ATUALIZAR_PRODUTO, dto);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("categoriaCliente", "Ocorreu um erro ao cadastrar a categoria!");
			log.error("Erro ao cadastrar categoria => ".concat(mensagemErro));
			throw e;
		}
	}

}
