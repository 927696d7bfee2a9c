/*
 * Data-access contract for Pagamento records keyed by Integer, adding no methods.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Pagamento;

public interface PagamentoDAO extends GenericDAO<Pagamento, Integer> {
}
