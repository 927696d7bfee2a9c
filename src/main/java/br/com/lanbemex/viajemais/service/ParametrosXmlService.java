/*
 * Read-only Spring service that fetches the ParametrosXml settings through
 * ParametrosXmlDAO.buscarParametros, taking no arguments and returning the DAO's result unchanged.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ParametrosXmlDAO;
import br.com.lanbemex.viajemais.entidades.ParametrosXml;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParametrosXmlService {
	@Autowired
	private ParametrosXmlDAO parametrosXmlDAO;
	
	public ParametrosXml buscarParametros() {
		return parametrosXmlDAO.buscarParametros();
	}
	
}
