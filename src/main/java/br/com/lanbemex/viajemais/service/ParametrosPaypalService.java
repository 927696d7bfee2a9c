/*
 * Read-only Spring service for ParametrosPaypal settings that delegates to ParametrosPaypalDAO. It
 * fetches either the set that needs no key or the set for a company given as a string.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ParametrosPaypalDAO;
import br.com.lanbemex.viajemais.entidades.ParametrosPaypal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParametrosPaypalService {
	@Autowired
	private ParametrosPaypalDAO parametrosPaypalDAO;
	
	public ParametrosPaypal buscarParametrosPaypal() {
		return parametrosPaypalDAO.buscarParametrosPaypal();
	}
        public ParametrosPaypal buscarParametrosPaypalPorEmpresa(String empresa) {
		return parametrosPaypalDAO.buscarParametrosPaypalPorEmpresa(empresa);
	}
	

}
