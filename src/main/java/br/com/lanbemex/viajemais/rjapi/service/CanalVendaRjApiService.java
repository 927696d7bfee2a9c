/*
 * Fetches the list of sales channels from a single remote endpoint. A Guava TypeToken captures the
 * generic list type so the client gets the element type. Any RjApiException is logged and reported
 * to the caller as null.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.CanalVendaDTO;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("canalVendaRjApiService")
public class CanalVendaRjApiService {
	
	private final Logger log = LoggerFactory.getLogger(CanalVendaRjApiService.class);
	
	@Autowired
	private RjApiClient rjApiClient;
	
	private static final String SERVICO_CANAL_VENDA = "fidelidade/adm/canalVenda";
	
	public List<CanalVendaDTO> buscaCanalVenda() {
		try {
			
			Type listaRetorno = new TypeToken<ArrayList<CanalVendaDTO>>(){}.getType();
			
			return rjApiClient.get(SERVICO_CANAL_VENDA, listaRetorno);
			
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscaCanalVenda","Ocorreu um erro ao buscar os canais venda!");
			log.error("Erro ao buscar canalVenda => ".concat(mensagemErro));
			// This null is the only sign of a failed call, so callers must check it before
			// iterating.
			return null;
		}
	}

}
