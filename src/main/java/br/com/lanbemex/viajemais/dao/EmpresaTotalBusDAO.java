/*
 * Persistence contract for EmpresaTotalBus, keyed by Integer, with one list query that takes no
 * parameters.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;

import java.util.List;

public interface EmpresaTotalBusDAO extends GenericDAO<EmpresaTotalBus, Integer> {
	
	List<EmpresaTotalBus> buscarEmpresasFidelidade();
}
