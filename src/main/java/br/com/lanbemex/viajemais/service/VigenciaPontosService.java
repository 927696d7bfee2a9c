/*
 * Manages VigenciaPontos, choosing per call between the local DAO and VigenciaPontosRjApiService.
 * The choice comes from the api.driver.ativo property. Save, update and full listing follow that
 * switch; delete and lookup by id always use the DAO. In API mode the listing holds at most the
 * one validity record the API returns.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.VigenciaPontosDAO;
import br.com.lanbemex.viajemais.entidades.VigenciaPontos;
import br.com.lanbemex.viajemais.rjapi.service.VigenciaPontosRjApiService;
import br.com.lanbemex.viajemais.util.ObjectUtil;
import br.com.lanbemex.viajemais.util.PropertyHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VigenciaPontosService {
	
	private final Logger log = LoggerFactory.getLogger(VigenciaPontosService.class);
	
	@Autowired
	private VigenciaPontosDAO vigenciaPontosDAO;
	
	@Autowired
	private VigenciaPontosRjApiService vigenciaPontosRjApiService;
	
	public VigenciaPontos salvar(VigenciaPontos vigencia) {
		// The property is read on every call; Boolean.valueOf yields true only for "true" in any
		// letter case, so a missing or other value selects the DAO.
		boolean isUsarRjApi = Boolean.valueOf(PropertyHelper.get("api.driver.ativo"));
		if(isUsarRjApi)
			return vigenciaPontosRjApiService.cadastrarVigencia(vigencia);
		return vigenciaPontosDAO.salvar(vigencia);
	}
	
	public VigenciaPontos atualizar(VigenciaPontos vigencia) {
		boolean isUsarRjApi = Boolean.valueOf(PropertyHelper.get("api.driver.ativo"));
		if(isUsarRjApi)
			return vigenciaPontosRjApiService.atualizarVigencia(vigencia);
		return vigenciaPontosDAO.atualizar(vigencia);
	}
	
	/**
	 * Always goes to the DAO, whatever api.driver.ativo says.
	 */
	public void apagar(VigenciaPontos vigencia) {
		vigenciaPontosDAO.apagar(vigencia);
	}
	
	public VigenciaPontos buscarPorId(Integer id) {
		return vigenciaPontosDAO.buscarPorId(id);
	}
	
	public List<VigenciaPontos> buscarTodos(){
		boolean isUsarRjApi = Boolean.valueOf(PropertyHelper.get("api.driver.ativo"));
		if(isUsarRjApi)
			return buscaVigenciaApi();
		return vigenciaPontosDAO.buscarTodos();
	}
	
	/**
	 * Returns an empty list when the API gives no record or one without an id. It returns an
	 * immutable one-element list when a record is found. On any exception it logs the message and
	 * returns null, so buscarTodos callers in API mode may receive null.
	 */
	public List<VigenciaPontos> buscaVigenciaApi() {
		List<VigenciaPontos> vigenciaList = new ArrayList<>();
		try {
			VigenciaPontos vigencia = vigenciaPontosRjApiService.buscaVigencia();
			if(ObjectUtil.isNotNull(vigencia) && ObjectUtil.isNotNull(vigencia.getId())) {
				vigenciaList = Collections.singletonList(vigencia);
			}
			
		} catch (Exception e) {
			vigenciaList = null;
			// String.valueOf turns a null exception message into "null", so concat never receives
			// null.
			log.error("Erro em buscaVigenciaApi => ".concat(String.valueOf(e.getMessage())));
		}
		return vigenciaList;
	}

}
