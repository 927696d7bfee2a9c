/*
 * Forwards TrechoServico save, update, delete and lookups to the injected DAO. Besides lookup by
 * id, entries can be found for a given origin, destination and Servico.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.TrechoServicoDAO;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.Servico;
import br.com.lanbemex.viajemais.entidades.TrechoServico;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrechoServicoService {
	
	@Autowired
	private TrechoServicoDAO trechoServicoDAO;
	
	public TrechoServico salvar(TrechoServico trechoServico){
		return trechoServicoDAO.salvar(trechoServico);
	}
	
	public TrechoServico atualizar(TrechoServico trechoServico){
		return trechoServicoDAO.atualizar(trechoServico);
	}
	
	public void deletar(TrechoServico trechoServico){
		trechoServicoDAO.apagar(trechoServico);
	}
	
	public TrechoServico buscarPorId(Integer id){
		return trechoServicoDAO.buscarPorId(id);
	}
	
	/**
	 * All three arguments go to the DAO unchanged; the result is a list, so several entries may
	 * match.
	 */
	public List<TrechoServico> buscarPorLocalidadesServico(Localidade origem, Localidade destino, Servico servico){
		return trechoServicoDAO.buscarPorLocalidadesServico(origem, destino, servico);
	}

}
