/*
 * Spring service for LimitePoltronaServico that forwards each call to LimitePoltronaServicoDAO. It
 * covers save, delete, lookup by Servico, and paged listing with a matching total count.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.LimitePoltronaServicoDAO;
import br.com.lanbemex.viajemais.entidades.LimitePoltronaServico;
import br.com.lanbemex.viajemais.entidades.Servico;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LimitePoltronaServicoService {

	@Autowired
	private LimitePoltronaServicoDAO limitePoltronaServicoDAO;
	
	/**
	 * Saving goes through the DAO's atualizar rather than a separate insert method, so new and
	 * existing limits follow the same path.
	 */
	public LimitePoltronaServico salvar(LimitePoltronaServico limite){
		return limitePoltronaServicoDAO.atualizar(limite);
	}
	
	public void apagar(LimitePoltronaServico limite){
		limitePoltronaServicoDAO.apagar(limite);
	}
	
	public LimitePoltronaServico buscarPorServico(Servico servico){
		return limitePoltronaServicoDAO.buscarPorServico(servico);
	}
	
	public List<LimitePoltronaServico> buscar(int first, int max) {
		return limitePoltronaServicoDAO.buscar(first, max);
	}
	
	public Long buscarQuantidade() {
		return limitePoltronaServicoDAO.buscarQuantidade();
	}
}
