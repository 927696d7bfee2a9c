/*
 * Spring service for LimitePoltronaTrecho that forwards each call to LimitePoltronaTrechoDAO. It
 * covers save, delete, lookup by Trecho, and paged listing with a matching total count.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.LimitePoltronaTrechoDAO;
import br.com.lanbemex.viajemais.entidades.LimitePoltronaTrecho;
import br.com.lanbemex.viajemais.entidades.Trecho;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LimitePoltronaTrechoService {

	@Autowired
	private LimitePoltronaTrechoDAO limitePoltronaTrechoDAO;
	
	/**
	 * Saving goes through the DAO's atualizar rather than a separate insert method, so new and
	 * existing limits follow the same path.
	 */
	public LimitePoltronaTrecho salvar(LimitePoltronaTrecho limite){
		return limitePoltronaTrechoDAO.atualizar(limite);
	}
	
	public void apagar(LimitePoltronaTrecho limite){
		limitePoltronaTrechoDAO.apagar(limite);
	}
	
	public LimitePoltronaTrecho buscarPorTrecho(Trecho trecho){
		return limitePoltronaTrechoDAO.buscarPorTrecho(trecho);
	}
	
	public List<LimitePoltronaTrecho> buscar(int first, int max) {
		return limitePoltronaTrechoDAO.buscar(first, max);
	}
	
	public Long buscarQuantidade() {
		return limitePoltronaTrechoDAO.buscarQuantidade();
	}
	
}
