/*
 * Read-only Spring service that hands EmpresaTotalBus queries straight to EmpresaTotalBusDAO: one
 * returns all rows, and the other returns the rows that the DAO selects as loyalty companies.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.EmpresaTotalBusDAO;
import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmpresaTotalBusService {
	@Autowired
	private EmpresaTotalBusDAO empresaTotalBusDAO;

	public List<EmpresaTotalBus> buscarTodas() {
		return empresaTotalBusDAO.buscarTodos();
	}
	
	public List<EmpresaTotalBus> buscarEmpresasFidelidade () {
		return empresaTotalBusDAO.buscarEmpresasFidelidade();
	}
}
