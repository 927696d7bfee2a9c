/*
 * Persistence contract for Empresa, keyed by Integer, that adds a String name lookup by int id.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Empresa;

public interface EmpresaDAO extends GenericDAO<Empresa, Integer>{

	public String findNomeById(int idEmpresa);
	
}
