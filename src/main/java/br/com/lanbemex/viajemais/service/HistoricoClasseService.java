/*
 * Spring service that only saves HistoricoClasse entries, delegating unchanged to
 * HistoricoClasseDAO.salvar and passing its return value back to the caller.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.HistoricoClasseDAO;
import br.com.lanbemex.viajemais.entidades.HistoricoClasse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HistoricoClasseService {

	@Autowired
	private HistoricoClasseDAO historicoClasseDAO;

	public HistoricoClasse salvar(HistoricoClasse historico) {
		return historicoClasseDAO.salvar(historico);
	}

}
