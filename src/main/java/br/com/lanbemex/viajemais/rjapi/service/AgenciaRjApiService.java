/*
 * Looks agencies up by code. It posts the BuscarAgenciaDTO request to the buscarAgencia endpoint
 * and reads the reply as a list of AgenciaDTO. An RjApiException is logged and becomes a null
 * result instead of being thrown.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.AgenciaDTO;
import br.com.lanbemex.viajemais.web.gui.dto.BuscarAgenciaDTO;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("agenciaRjApiService")
public class AgenciaRjApiService {

	private final Logger log = LoggerFactory.getLogger(AgenciaRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	private static final String SERVICO_AGENCIA_POR_CODIGO = "fidelidade/adm/buscarAgencia";

	public List<AgenciaDTO> buscaAgenciaPorCodigo(BuscarAgenciaDTO agencia) {
		try {

			// The anonymous TypeToken subclass captures the full generic type
			// ArrayList<AgenciaDTO>, which a plain class literal cannot express.
			Type listaRetorno = new TypeToken<ArrayList<AgenciaDTO>>() {
			}.getType();


			return rjApiClient.post(SERVICO_AGENCIA_POR_CODIGO, agencia, listaRetorno);

		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscarAgencia", "Ocorreu um erro ao buscar agencia!");
			// The error path needs agencia.getCodigo() to be non-null, because String.concat
			// throws NullPointerException on a null argument.
			log.error("Erro ao buscar agencia: ".concat(agencia.getCodigo()).concat(" => ").concat(mensagemErro));
			return null;
		}
	}

}
