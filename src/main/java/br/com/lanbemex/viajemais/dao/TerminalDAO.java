package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Terminal;

/**
 * Adds no queries, so only the GenericDAO operations keyed by Integer apply.
 */
public interface TerminalDAO extends GenericDAO<Terminal, Integer> {
}
