/*
 * Saves loyalty cards and finds the card tied to a client by delegating each call to the injected
 * DAO.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.TarjetaFidelidadDAO;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.TarjetaFidelidad;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TarjetaFidelidadService {
	
	@Autowired
	private TarjetaFidelidadDAO tarjetaFidelidadDAO;

	public TarjetaFidelidad salvar(TarjetaFidelidad t){
		return tarjetaFidelidadDAO.salvar(t);
	}
	
	/**
	 * Looks the card up by the ClienteTotalBus entity passed in, as the DAO resolves it.
	 */
	public TarjetaFidelidad loadByCliente(ClienteTotalBus cliente){
		return tarjetaFidelidadDAO.loadByCliente(cliente);
	}
}
