/*
 * Spring service for ClienteTotalBus records that forwards lookups, counts, listings and updates
 * to the injected ClienteTotalBusDAO. Only the lookup by document adds logic of its own.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ClienteTotalBusDAO;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.Empresa;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClienteTotalBusService {
	@Autowired
	private ClienteTotalBusDAO clienteTotalBusDAO;

	/**
	 * Turns a null result from loadByDocumento into UsuarioNotFoundException, so callers get
	 * either a client or an exception, never null. Use countPorDocumento to test whether a
	 * document exists without triggering the exception.
	 */
	public ClienteTotalBus buscaPorDocumento(String documento) {
		ClienteTotalBus cliente = clienteTotalBusDAO.loadByDocumento(documento);
		if (cliente != null) {
			return cliente;
		} else {
			throw new UsuarioNotFoundException("Cliente não encontrado: documento incorreto");
		}
	}
	
	public Long countPorDocumento(String documento) {
		return clienteTotalBusDAO.countByDocumento(documento);
	}
	
	public List<ClienteTotalBus> buscaClienteSemTarjeta(){
		return clienteTotalBusDAO.buscaClienteSemTarjeta();
	}
	
	public List<ClienteTotalBus> buscaClienteSemClienteFidelidad(Empresa e){
		return clienteTotalBusDAO.buscaClienteSemClienteFidelidad(e);
	}
	
	public ClienteTotalBus atualizar(ClienteTotalBus c){
		return clienteTotalBusDAO.atualizar(c);
	}
}
