/*
 * Persistence contract for ClienteFidelidad, keyed by Integer, with a single-result lookup that
 * needs both a ClienteTotalBus and an EmpresaTotalBus.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ClienteFidelidad;
import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;

public interface ClienteFidelidadDAO extends GenericDAO<ClienteFidelidad, Integer> {

	public ClienteFidelidad loadByClienteAndEmpresa(final ClienteTotalBus cliente, final EmpresaTotalBus empresa);

}
