/*
 * Spring service with a single write path: it saves a HistoricoCategoriaCliente through
 * HistoricoCategoriaClienteDAO and returns whatever the DAO's salvar returns.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.HistoricoCategoriaClienteDAO;
import br.com.lanbemex.viajemais.entidades.HistoricoCategoriaCliente;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HistoricoCategoriaClienteService {

	@Autowired
	private HistoricoCategoriaClienteDAO historicoCategoriaClienteDAO;

	public HistoricoCategoriaCliente salvar(HistoricoCategoriaCliente h) {
		return historicoCategoriaClienteDAO.salvar(h);
	}

}
