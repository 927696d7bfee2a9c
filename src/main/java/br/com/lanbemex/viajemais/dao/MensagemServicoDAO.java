/*
 * Data-access contract that finds one MensagemServico for an origin, a destination and a service
 * given as a String.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.MensagemServico;

public interface MensagemServicoDAO extends GenericDAO<MensagemServico, Integer> {

	public MensagemServico buscarMensagem(Localidade origem, Localidade destino, String servico);

}
