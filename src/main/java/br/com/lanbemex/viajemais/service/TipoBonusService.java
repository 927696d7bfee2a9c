/*
 * Forwards TipoBonus create, update, delete, lookup and paged searches to the injected DAO.
 * Description filters are upper-cased first, and each paged search has a matching count.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.TipoBonusDAO;
import br.com.lanbemex.viajemais.entidades.TipoBonus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TipoBonusService {
	
	@Autowired
	private TipoBonusDAO tipoBonusDAO;
	
	public TipoBonus salvar(TipoBonus tipo){
		return tipoBonusDAO.salvar(tipo);
	}
	
	public TipoBonus atualizar(TipoBonus tipo){
		return tipoBonusDAO.atualizar(tipo);
	}
	
	public void apagar(TipoBonus tipo){
		tipoBonusDAO.apagar(tipo);
	}
	
	public TipoBonus buscarPorId(Integer id){
		return tipoBonusDAO.buscarPorId(id);
	}
	
	public List<TipoBonus> buscarTodos(){
		return tipoBonusDAO.buscarTodos();
	}
	
	public List<TipoBonus> buscar(int first, int max){
		return tipoBonusDAO.buscar(first,max);
	}
	
	/**
	 * Upper-cases the filter before delegating, so a null descricao throws NullPointerException
	 * here.
	 */
	public List<TipoBonus> buscarPorDescricao(String descricao, int first, int max){
		return tipoBonusDAO.buscarPorDescricao(descricao.toUpperCase(),first, max);
	}
	
	/**
	 * Uses the DAO's count; the filtered total below uses countByDescricao with the same
	 * upper-casing as the paged search.
	 */
	public Long buscarQuantidade(){
		return tipoBonusDAO.count();
	}
	
	public Long buscarQuantidadePorDescricao(String descricao){
		return tipoBonusDAO.countByDescricao(descricao.toUpperCase());
	}

}
