/*
 * Data-access contract for PagamentoBraspag records keyed by Integer, adding no methods.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.PagamentoBraspag;

public interface PagamentoBraspagDAO extends GenericDAO<PagamentoBraspag, Integer> {
}
