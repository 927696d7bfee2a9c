/*
 * Spring service for FuncaoSistema records in which every method forwards to FuncaoSistemaDAO
 * without extra checks. It covers save, update, delete, a full listing, and listings split by a
 * given Perfil.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.FuncaoSistemaDAO;
import br.com.lanbemex.viajemais.entidades.FuncaoSistema;
import br.com.lanbemex.viajemais.entidades.Perfil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FuncaoSistemaService {

	@Autowired
	private FuncaoSistemaDAO funcaoSistemaDAO;

	public FuncaoSistema salvar(FuncaoSistema funcao) {
		return funcaoSistemaDAO.salvar(funcao);
	}

	public FuncaoSistema atualizar(FuncaoSistema funcao) {
		return funcaoSistemaDAO.atualizar(funcao);
	}
	
	public void apagar(FuncaoSistema funcao) {
		funcaoSistemaDAO.apagar(funcao);
	}

	public List<FuncaoSistema> buscarTodos() {
		return funcaoSistemaDAO.buscarTodos();
	}
	
	/**
	 * Paired with buscarFuncaoSemPerfil below, which asks the DAO for the complementary set for
	 * the same Perfil.
	 */
	public List<FuncaoSistema> buscarFuncaoComPerfil(Perfil perfil) {
		return funcaoSistemaDAO.buscarFuncaoComPerfil(perfil);
	}
	
	public List<FuncaoSistema> buscarFuncaoSemPerfil(Perfil perfil) {
		return funcaoSistemaDAO.buscarFuncaoSemPerfil(perfil);
	}

}
