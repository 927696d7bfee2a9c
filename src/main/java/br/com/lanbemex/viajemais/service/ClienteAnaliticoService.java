/*
 * Contract for listing customers registered within a date range for one company.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;

import java.util.Date;
import java.util.List;

public interface ClienteAnaliticoService {
	List<ClienteDetalhe> buscarPorPeriodo(Date inicio, Date fim, int empresa);
}
