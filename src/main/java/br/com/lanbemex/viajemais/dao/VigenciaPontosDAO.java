/*
 * Data-access contract for VigenciaPontos records keyed by Integer, adding no methods.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.VigenciaPontos;

public interface VigenciaPontosDAO extends GenericDAO<VigenciaPontos, Integer> {
}
