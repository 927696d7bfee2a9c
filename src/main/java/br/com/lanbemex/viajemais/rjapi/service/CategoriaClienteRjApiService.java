/*
 * Manages client categories on the remote API: list, add, update and delete. The list call logs an
 * RjApiException and returns null. The three writes log it and rethrow it, and on success return
 * the String the client produces.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.CategoriaClienteDTO;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("categoriaClienteRjApiService")
public class CategoriaClienteRjApiService {

	private final Logger log = LoggerFactory.getLogger(CategoriaClienteRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	private static final String SERVICO_CATEGORIA_CLIENTE = "fidelidade/adm/categoriaCliente";
	private static final String SERVICO_ADICIONAR_CATEGORIA = "fidelidade/adm/adicionarCategoriaCliente";
	private static final String SERVICO_ATUALIZAR_CATEGORIA = "fidelidade/adm/atualizarCategoriaCliente";
	/**
	 * The {id} placeholder is filled in by apagarCategoria; for id 5 the path becomes
	 * fidelidade/adm/removerCategoriaCliente/5.
	 */
	private static final String SERVICO_APAGAR_CATEGORIA = "fidelidade/adm/removerCategoriaCliente/{id}";

	public List<CategoriaClienteDTO> buscarCategorias() {
		try {

			Type listaRetorno = new TypeToken<ArrayList<CategoriaClienteDTO>>() {
			}.getType();

			return rjApiClient.get(SERVICO_CATEGORIA_CLIENTE, listaRetorno);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("categoriaCliente", "Ocorreu um erro ao buscar a categoria!");
			log.error("Erro ao buscar categoria => ".concat(mensagemErro));
			return null;
		}
	}

	public String adicionarCategoriaCliente(CategoriaClienteDTO categoriaCliente) throws RjApiException {
		try {

			// Adding goes through post and updating through put, each on its own path, passing the
			// whole DTO.
			return rjApiClient.post(SERVICO_ADICIONAR_CATEGORIA, categoriaCliente);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("categoriaCliente", "Ocorreu um erro ao cadastrar a categoria!");
			log.error("Erro ao cadastrar categoria => ".concat(mensagemErro));
			throw e;
		}
	}

	public String atualizarCategoriaCliente(CategoriaClienteDTO categoriaCliente) throws RjApiException {
		try {

			return rjApiClient.put(SERVICO_ATUALIZAR_CATEGORIA, categoriaCliente);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("categoriaCliente", "Ocorreu um erro ao cadastrar a categoria!");
			log.error("Erro ao atualizar categoria => ".concat(mensagemErro));
			throw e;
		}
	}

	public String apagarCategoria(int id) throws RjApiException {
		try {
			
			
			// The primitive int is boxed and turned into text, so there is no null case. A
			// negative id is inserted as is; for example, -1 gives removerCategoriaCliente/-1.
			return rjApiClient.delete(SERVICO_APAGAR_CATEGORIA.replace("{id}", Integer.valueOf(id).toString()));

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("apagarCategoria", "Ocorreu um erro ao apagara a categoria");
			log.error("Erro ao apagar a categoria => ".concat(mensagemErro));
			// Rethrowing keeps a failed delete visible to the caller instead of reporting it as a
			// normal result.
			throw e;
		}
	}

}
