/*
 * Serves ResgateTrecho records by forwarding to the injected DAO, with soft disabling and
 * upper-cased description filters. Each paged search has a count method taking the same filter, so
 * a caller can pair a page with its total.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ResgateTrechoDAO;
import br.com.lanbemex.viajemais.entidades.ResgateTrecho;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResgateTrechoService {
	
	@Autowired
	private ResgateTrechoDAO resgateTrechoDAO;
	
	public ResgateTrecho salvar(ResgateTrecho resgate){
		return resgateTrechoDAO.salvar(resgate);
	}
	
	public ResgateTrecho atualizar(ResgateTrecho resgate){
		return resgateTrechoDAO.atualizar(resgate);
	}
	
	/**
	 * Clears ativo on the given instance itself and persists it with atualizar rather than
	 * removing the row.
	 */
	public void desabilitar(ResgateTrecho resgate){
		resgate.setAtivo(false);
		resgateTrechoDAO.atualizar(resgate);
	}
	
	/**
	 * Returns whatever the DAO's no-argument buscar returns; no filtering happens in this method.
	 */
	public List<ResgateTrecho> buscarTodosAtivos(){
		return resgateTrechoDAO.buscar();
	}
	
	public List<ResgateTrecho> buscar(int first, int max){
		return resgateTrechoDAO.buscar(first,max);
	}
	
	/**
	 * The description is upper-cased first, so a null value throws NullPointerException before the
	 * DAO is reached.
	 */
	public List<ResgateTrecho> buscarPorDescricao(String descricao, int first, int max){
		return resgateTrechoDAO.buscarPorDescricao(descricao.toUpperCase(),first, max);
	}
	
	public Long buscarQuantidade(){
		return resgateTrechoDAO.buscarQuantidade();
	}
	
	public Long buscarQuantidadePorDescricao(String descricao){
		return resgateTrechoDAO.buscarQuantidadePorDescricao(descricao.toUpperCase());
	}

}
