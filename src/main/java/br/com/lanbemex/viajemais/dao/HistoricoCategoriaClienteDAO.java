/*
 * Persistence contract for HistoricoCategoriaCliente, keyed by Integer, that adds nothing to
 * GenericDAO.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.HistoricoCategoriaCliente;

public interface HistoricoCategoriaClienteDAO extends GenericDAO<HistoricoCategoriaCliente, Integer> {

}
