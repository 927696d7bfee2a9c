/*
 * Data-access contract for ParametrosEmail records keyed by Integer, adding no methods.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ParametrosEmail;

public interface ParametrosEmailDAO extends GenericDAO<ParametrosEmail, Integer> {
}
