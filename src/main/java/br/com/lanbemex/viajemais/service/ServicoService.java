/*
 * Forwards save, update, delete and lookups of Servico records to the injected DAO without extra
 * logic. Services can be looked up by id, listed in full, or filtered by lists of lines or
 * classes.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ServicoDAO;
import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Servico;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServicoService {
	
	@Autowired
	private ServicoDAO servicoDAO;
	
	public Servico salvar(Servico servico){
		return servicoDAO.salvar(servico);
	}
	
	public Servico atualizar(Servico servico){
		return servicoDAO.atualizar(servico);
	}
	
	/**
	 * Goes through the DAO's apagar instead of flipping an ativo flag as the redemption services
	 * do.
	 */
	public void deletar(Servico servico){
		servicoDAO.apagar(servico);
	}
	
	public Servico buscarPorId(Integer id){
		return servicoDAO.buscarPorId(id);
	}
	
	public List<Servico> buscarTodos(){
		return servicoDAO.buscarTodos();
	}
	
	public List<Servico> procuraPorLinhas(List<Linha> lsLinha){
		return servicoDAO.procuraPorLinhas(lsLinha);
	}
	/**
	 * Forwards the class list to the DAO's procuraPorClasse, the class-based counterpart of
	 * procuraPorLinhas above.
	 */
	public List<Servico> buscarPorClasse(List<Classe> lsClasse){
		return servicoDAO.procuraPorClasse(lsClasse);
	}
}
