/*
 * Spring service that looks up a single Parametro by its string key through
 * ParametroDAO.buscarPorChave and returns the DAO's result unchanged.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ParametroDAO;
import br.com.lanbemex.viajemais.entidades.Parametro;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ParametroService {
	
	@Autowired
	private ParametroDAO parametrosDAO;
	
	public Parametro buscarPorChave(String chave) {
		return parametrosDAO.buscarPorChave(chave);
	}
}
