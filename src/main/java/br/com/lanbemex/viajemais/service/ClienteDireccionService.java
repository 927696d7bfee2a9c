/*
 * Spring service that fetches a customer's address through ClienteDireccionDAO.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ClienteDireccionDAO;
import br.com.lanbemex.viajemais.entidades.ClienteDireccion;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClienteDireccionService {
	
	/**
	 * This field is public, unlike the DAO fields of the other services.
	 */
	@Autowired
	public ClienteDireccionDAO clienteDireccionDAO;
	
	public ClienteDireccion buscar(ClienteTotalBus cliente) {
		return clienteDireccionDAO.loadByCliente(cliente);
	}

}
