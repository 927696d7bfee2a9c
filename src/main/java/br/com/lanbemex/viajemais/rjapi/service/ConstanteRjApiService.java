/*
 * Retrieves the list of ConstanteDTO from one remote endpoint, with the element type captured
 * through a Guava TypeToken.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.ConstanteDTO;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("constanteRjApiService")
public class ConstanteRjApiService {
	
	private final Logger log = LoggerFactory.getLogger(ConstanteRjApiService.class); 
	
	@Autowired
	private RjApiClient rjApiClient;
	
	private static final String SERVICO_CONSTANTE = "fidelidade/adm/constante";
	
	public List<ConstanteDTO> buscaConstante() {
		
		try {
			
			Type listaRetorno = new TypeToken<ArrayList<ConstanteDTO>>() {}.getType();
			
			// The same endpoint is fetched on every call; this class keeps no cache.
			return rjApiClient.get(SERVICO_CONSTANTE, listaRetorno);
			
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscaConstante", "Ocorreu um erro ao buscar as constante!");
			log.error("Erro ao buscar constantes => ".concat(mensagemErro));
			// An RjApiException is logged and turned into null, so callers must check the result
			// before use; other runtime exceptions are not caught.
			return null;
		}
		
	}

}
