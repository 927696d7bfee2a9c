/*
 * Persistence contract for HistoricoClasse, keyed by Integer, that adds nothing to GenericDAO.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.HistoricoClasse;

public interface HistoricoClasseDAO extends GenericDAO<HistoricoClasse, Integer> {

}
