/*
 * Data-access contract for ParametrosPagamento records keyed by Integer, adding no methods.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ParametrosPagamento;

public interface ParametrosPagamentoDAO extends GenericDAO<ParametrosPagamento, Integer> {
}
