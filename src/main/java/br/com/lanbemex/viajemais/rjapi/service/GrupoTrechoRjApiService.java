/*
 * Produces the GrupoTrechoDTO list by reading the GrupoTrecho list from GrupoTrechoService.buscar
 * and wrapping each entry in a GrupoTrechoDTO. The source order is kept.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.entidades.GrupoTrecho;
import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.service.GrupoTrechoService;
import br.com.lanbemex.viajemais.web.gui.dto.GrupoTrechoDTO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("grupoTrechoRjApiService")
public class GrupoTrechoRjApiService {
	
	private final Logger log = LoggerFactory.getLogger(GrupoTrechoRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;
	
	@Autowired
	private GrupoTrechoService grupoTrechoService;

	public List<GrupoTrechoDTO> buscarGruposTrecho() {
		List<GrupoTrecho> lsGruposTrecho = grupoTrechoService.buscar();
		
		List<GrupoTrechoDTO> lsGruposTrechosDTO = new ArrayList<>();
		
		// An empty source gives an empty list; a null list from buscar would throw
		// NullPointerException here, since nothing guards against it.
		for (GrupoTrecho grupoTrecho: lsGruposTrecho) {
			GrupoTrechoDTO grupoTrechoDTO = new GrupoTrechoDTO(grupoTrecho);
			lsGruposTrechosDTO.add(grupoTrechoDTO);			
		}
		
		return lsGruposTrechosDTO;
	}

}
