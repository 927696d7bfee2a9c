/*
 * Data-access contract for Operador records keyed by Integer, adding no methods.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Operador;

public interface OperadorDAO extends GenericDAO<Operador, Integer> {
}
