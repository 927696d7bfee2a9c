/*
 * Spring service that passes Preco saves, updates, deletions and id lookups straight to PrecoDAO;
 * unlike the Pontuacao services, removal calls the DAO's apagar instead of setting an inactive
 * flag.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.PrecoDAO;
import br.com.lanbemex.viajemais.entidades.Preco;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PrecoService {

	@Autowired
	private PrecoDAO precoDAO;
	
	public Preco salvar(Preco preco) {
		return precoDAO.salvar(preco);
	}
	
	public Preco atualizar(Preco preco) {
		return precoDAO.atualizar(preco);
	}
	
	public void deletar(Preco preco) {
		precoDAO.apagar(preco);
	}
	
	public Preco buscarPorId(Integer id) {
		return precoDAO.buscarPorId(id);
	}

}
