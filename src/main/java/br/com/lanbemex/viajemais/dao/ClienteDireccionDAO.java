/*
 * Persistence contract for ClienteDireccion, keyed by Integer, with a single-result lookup by a
 * ClienteTotalBus.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ClienteDireccion;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;

public interface ClienteDireccionDAO extends GenericDAO<ClienteDireccion, Integer> {

	public ClienteDireccion loadByCliente(ClienteTotalBus cliente);
}
