/*
 * Persistence contract for FuncaoSistema, keyed by Integer. It adds two queries on the same Perfil
 * argument, named for functions with and without that profile.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.FuncaoSistema;
import br.com.lanbemex.viajemais.entidades.Perfil;

import java.util.List;

public interface FuncaoSistemaDAO extends GenericDAO<FuncaoSistema, Integer> {
	
	List<FuncaoSistema> buscarFuncaoComPerfil(final Perfil perfil);
	
	List<FuncaoSistema> buscarFuncaoSemPerfil(final Perfil perfil);

}
