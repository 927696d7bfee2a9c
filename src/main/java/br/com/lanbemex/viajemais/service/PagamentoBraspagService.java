/*
 * Spring service whose only operation stores a PagamentoBraspag record through
 * PagamentoBraspagDAO.salvar and returns the DAO's result to the caller.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.PagamentoBraspagDAO;
import br.com.lanbemex.viajemais.entidades.PagamentoBraspag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PagamentoBraspagService {
	@Autowired
	private PagamentoBraspagDAO braspagDAO;

	public PagamentoBraspag salvar(PagamentoBraspag braspag) {
		return braspagDAO.salvar(braspag);
	}
}
