/*
 * Serves ResgateTrechoExcecao records by forwarding to the injected DAO, adding only soft
 * disabling and upper-casing of description filters. Paged lists and their counts take the same
 * arguments, so a screen can show one page and the overall total together.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ResgateTrechoExcecaoDAO;
import br.com.lanbemex.viajemais.entidades.ResgateTrechoExcecao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResgateTrechoExcecaoService {

	@Autowired
	private ResgateTrechoExcecaoDAO resgateTrechoExcecaoDAO;
	
	public ResgateTrechoExcecao salvar(ResgateTrechoExcecao resgate){
		return resgateTrechoExcecaoDAO.salvar(resgate);
	}
	
	public ResgateTrechoExcecao atualizar(ResgateTrechoExcecao resgate){
		return resgateTrechoExcecaoDAO.atualizar(resgate);
	}
	
	/**
	 * Marks the passed instance inactive and saves it through atualizar, so the caller's object is
	 * changed too; nothing is returned.
	 */
	public void desabilitarResgateTrechoExcecao(ResgateTrechoExcecao resgate){
		resgate.setAtivo(false);
		resgateTrechoExcecaoDAO.atualizar(resgate);
	}
	
	public List<ResgateTrechoExcecao> buscar(int first, int max){
		return resgateTrechoExcecaoDAO.buscar(first,max);
	}
	
	/**
	 * Upper-cases the filter before the DAO call, as buscarQuantidadePorDescricao does, so a page
	 * and its total use the same text; a null descricao throws NullPointerException.
	 */
	public List<ResgateTrechoExcecao> buscarPorDescricao(String descricao, int first, int max){
		return resgateTrechoExcecaoDAO.buscarPorDescricao(descricao.toUpperCase(),first, max);
	}
	
	public Long buscarQuantidade(){
		return resgateTrechoExcecaoDAO.buscarQuantidade();
	}
	
	public Long buscarQuantidadePorDescricao(String descricao){
		return resgateTrechoExcecaoDAO.buscarQuantidadePorDescricao(descricao.toUpperCase());
	}

}
