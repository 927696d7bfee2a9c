/*
 * Serves ResgateNOP records by forwarding each call to the injected DAO, adding only soft
 * disabling and upper-casing of description filters. Paged searches and their counts come in
 * matching pairs, so a caller can fetch one page and the total with the same filter.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ResgateNOPDAO;
import br.com.lanbemex.viajemais.entidades.ResgateNOP;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResgateNOPService {
	
	@Autowired
	private ResgateNOPDAO resgateNOPDAO;
	
	public ResgateNOP salvar(ResgateNOP resgate){
		return resgateNOPDAO.salvar(resgate);
	}
	
	public ResgateNOP atualizar(ResgateNOP resgate){
		return resgateNOPDAO.atualizar(resgate);
	}
	
	/**
	 * Soft delete: clears the ativo flag on the caller's own instance, then saves it through
	 * atualizar and drops the DAO's returned object.
	 */
	public void desabilitar(ResgateNOP resgate){
		resgate.setAtivo(false);
		resgateNOPDAO.atualizar(resgate);
	}
	
	public List<ResgateNOP> buscarTodosAtivos(){
		return resgateNOPDAO.buscar();
	}
	
	public List<ResgateNOP> buscar(int first, int max){
		return resgateNOPDAO.buscar(first,max);
	}
	
	/**
	 * The filter is upper-cased before the DAO sees it, so a null descricao throws
	 * NullPointerException here.
	 */
	public List<ResgateNOP> buscarPorDescricao(String descricao, int first, int max){
		return resgateNOPDAO.buscarPorDescricao(descricao.toUpperCase(),first, max);
	}
	
	public Long buscarQuantidade(){
		return resgateNOPDAO.buscarQuantidade();
	}
	
	public Long buscarQuantidadePorDescricao(String descricao){
		return resgateNOPDAO.buscarQuantidadePorDescricao(descricao.toUpperCase());
	}

}
