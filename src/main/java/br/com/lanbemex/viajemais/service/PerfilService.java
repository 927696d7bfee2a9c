/*
 * Spring service that passes each Perfil operation to the injected PerfilDAO, upper-casing
 * description filters before they reach it.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.PerfilDAO;
import br.com.lanbemex.viajemais.entidades.Perfil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PerfilService {

	/**
	 * Spring sets this field by injection, so a PerfilService built with new keeps it null.
	 */
	@Autowired
	private PerfilDAO perfilDAO;
	
	
	public Perfil salvar(Perfil perfil) {
		return this.perfilDAO.salvar(perfil);
	}
	
	public Perfil atualizar(Perfil perfil) {
		return this.perfilDAO.atualizar(perfil);
	}
	
	public void apagar(Perfil perfil) {
		this.perfilDAO.apagar(perfil);
	}
	
	
	public List<Perfil> buscarTodos(){
		return this.perfilDAO.buscarTodos();
	}
	
	
	/**
	 * first and max reach the DAO unchanged as paging bounds.
	 */
	public List<Perfil> buscar(int first, int max){
		return this.perfilDAO.buscar(first, max);
	}
	
	
	public List<Perfil> buscarPorDescricao(String descricao, int first, int max){
		// "admin" is searched as "ADMIN"; a null descricao throws NullPointerException here.
		return this.perfilDAO.buscarPorDescricao(descricao.toUpperCase(), first, max);
	}
	
	
	public Long buscarQuantidade() {
		return this.perfilDAO.buscarQuantidade();
	}
	
	/**
	 * Upper-cased the same way as in buscarPorDescricao, so the count uses the same filter.
	 */
	public Long buscarQuantidadePorDescricao(String descricao) {
		return this.perfilDAO.buscarQuantidadePorDescricao(descricao.toUpperCase());
	}
}
