/*
 * Data-access contract for Preco records keyed by Integer, adding no methods.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Preco;

public interface PrecoDAO extends GenericDAO<Preco, Integer> {
}
