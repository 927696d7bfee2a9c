/*
 * Reads catalogue data from the remote API, both document types and ClasseServico entries, and
 * posts a monthly redemption limit. Error handling differs by method. The document-type lookup
 * logs and returns null. The ClasseServico lookup and the limit update log and rethrow
 * RjApiException.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.ClasseServicoRequestDTO;
import br.com.lanbemex.viajemais.web.gui.dto.ClasseServicoResponseDTO;
import br.com.lanbemex.viajemais.web.gui.dto.TipoDocumentoDTO;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("catalogoRjApiService")
public class CatalogoRjApiService {

	private final Logger log = LoggerFactory.getLogger(CatalogoRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	/**
	 * Unlike the other paths in this class, this one ends with a slash and sits outside the
	 * fidelidade/adm prefix.
	 */
	private static final String SERVICO_TIPO_DE_DOCUMENTO = "catalogo/buscaTipoIdentificacion/";
	private static final String LIMITE_RESGATE_MENSAL_CLASSE_SERVICO = "fidelidade/adm/classe/limite/resgate-mensal";
	private static final String CLASSE_SERVICO = "fidelidade/adm/classe";

	/**
	 * Callers must check for null, which is what an RjApiException turns into here.
	 */
	public List<TipoDocumentoDTO> buscarTiposDeDocumentos() {
		try {

			Type listaRetorno = new TypeToken<ArrayList<TipoDocumentoDTO>>() {
			}.getType();

			return rjApiClient.get(SERVICO_TIPO_DE_DOCUMENTO, listaRetorno);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscaTipoIdentificacion",
					"Ocorreu um erro ao buscar os tipo de identificação!");
			log.error("Erro ao buscar tipos de identificações".concat(" => ").concat(mensagemErro));
			return null;
		}
	}

	public List<ClasseServicoResponseDTO> buscarClassesServicos() throws RjApiException {
		try {

			Type listaRetorno = new TypeToken<ArrayList<ClasseServicoResponseDTO>>() {
			}.getType();

			return rjApiClient.get(CLASSE_SERVICO, listaRetorno);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscaTipoIdentificacion",
					"Ocorreu um erro ao buscar os tipo de identificação!");
			log.error("Erro ao buscar tipos de identificações".concat(" => ").concat(mensagemErro));
			// Rethrown, so this method never answers an RjApiException with null.
			throw e;
		}
	}

	public void limiteResgateMensal(ClasseServicoRequestDTO requestDTO) throws RjApiException {
		try {

			// The post result is discarded; success is signalled only by returning without an
			// exception.
			rjApiClient.post(LIMITE_RESGATE_MENSAL_CLASSE_SERVICO, requestDTO);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("limiteResgateMensal", "Ocorreu um erro ao atualizar o limite de resgate mensal da classe de serviço");
			log.error("Erro ao atualizar classe de serviço => ".concat(mensagemErro));
			// Any RjApiException reaches the caller after being logged, as the throws clause
			// declares.
			throw e;
		}

	}

}
