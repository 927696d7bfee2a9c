/*
 * Spring service for NucleoOperacional that forwards to NucleoOperacionalDAO. Listings and counts
 * cover only active records, and removal is a soft disable.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.NucleoOperacionalDAO;
import br.com.lanbemex.viajemais.entidades.NucleoOperacional;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NucleoOperacionalService {
	@Autowired
	private NucleoOperacionalDAO nucleoOperacionalDAO;

	public NucleoOperacional salvar(NucleoOperacional nop) {
		return nucleoOperacionalDAO.salvar(nop);
	}

	public NucleoOperacional atualizar(NucleoOperacional nop) {
		return nucleoOperacionalDAO.atualizar(nop);
	}

	/**
	 * Sets ativo to false on the caller's object, persists it through salvar, and returns the
	 * DAO's result. GrupoTrechoService instead disables through atualizar.
	 */
	public NucleoOperacional desabilitar(NucleoOperacional nop) {
		nop.setAtivo(false);
		return nucleoOperacionalDAO.salvar(nop);
	}

	public List<NucleoOperacional> buscarAtivos() {
		return nucleoOperacionalDAO.buscarAtivos();
	}
	
	public List<NucleoOperacional> buscar(int first, int max) {
		return nucleoOperacionalDAO.buscarAtivos(first, max);
	}
	
	public Long buscarQuantidadeAtivos(){
		return nucleoOperacionalDAO.buscarQuantidadeAtivos();
	}
}
