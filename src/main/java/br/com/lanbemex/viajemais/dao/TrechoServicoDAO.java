/*
 * Data-access contract for TrechoServico records, searching by origin and destination together
 * with one Servico.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.Servico;
import br.com.lanbemex.viajemais.entidades.TrechoServico;

import java.util.List;

public interface TrechoServicoDAO extends GenericDAO<TrechoServico, Integer> {

	public List<TrechoServico> buscarPorLocalidadesServico(Localidade origem, Localidade destino, Servico servico);

}
