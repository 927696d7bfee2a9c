/*
 * Data-access contract for ParametrosXml, read through one lookup that takes no argument.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ParametrosXml;

public interface ParametrosXmlDAO extends GenericDAO<ParametrosXml, Integer> {

    public ParametrosXml buscarParametros();

}
