/*
 * Persistence contract for ClienteDetalheHistorico, keyed by Integer, that adds a void save named
 * for a native query.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ClienteDetalheHistorico;

public interface ClienteDetalheHistoricoDAO extends GenericDAO<ClienteDetalheHistorico, Integer> {
    void salvarComQueryNativa (ClienteDetalheHistorico clienteDetalheHistorico);
}
