/*
 * Persistence contract for ClienteTotalBus, keyed by Integer, with a load and a count by document.
 * It also declares two client listings, one with no parameters and one filtered by an Empresa.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.Empresa;

import java.util.List;

public interface ClienteTotalBusDAO extends GenericDAO<ClienteTotalBus, Integer> {

	public ClienteTotalBus loadByDocumento(final String documento);
	
	public Long countByDocumento(final String documento);
	
	public List<ClienteTotalBus> buscaClienteSemTarjeta();

	public List<ClienteTotalBus> buscaClienteSemClienteFidelidad(final Empresa empresa);
}
