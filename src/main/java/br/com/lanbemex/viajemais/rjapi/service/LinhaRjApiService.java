/*
 * Looks up lines by the code carried in a BuscarLinhaDTO. The DTO is sent as a POST through the
 * injected RjApiClient, and the reply is read back as a list of LinhaDTO.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.BuscarLinhaDTO;
import br.com.lanbemex.viajemais.web.gui.dto.LinhaDTO;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Fetches lines by code from the remote API; on any RjApiException it logs and returns null, as
 * AgenciaRjApiService does.
 */
@Service("linhaRjApiService")
public class LinhaRjApiService{
	private final Logger log = LoggerFactory.getLogger(LinhaRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	private static final String SERVICO_LINHA_POR_CODIGO = "fidelidade/adm/buscarLinha";

	public List<LinhaDTO> buscarLinhaPorCodigo(BuscarLinhaDTO linha) {
		try {
			// The anonymous TypeToken subclass keeps the full generic type ArrayList<LinhaDTO>,
			// which a plain class literal would lose to erasure, so the client can build the right
			// element type.
			Type listaRetorno = new TypeToken<ArrayList<LinhaDTO>>(){}.getType();
			return rjApiClient.post(SERVICO_LINHA_POR_CODIGO, linha, listaRetorno);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("buscarLinha", "Ocorreu um erro ao buscar a linha!");
			log.error("Erro ao buscar linha: ".concat(linha.getCodigo()).concat(" => ").concat(mensagemErro));
		}
		// Reached only after the catch block has logged, since a successful call returns inside
		// the try.
		return null;
	}

}
