/*
 * A standalone contract that does not extend GenericDAO and returns ClienteDetalhe rows for a date
 * range and a company id.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;

import java.util.Date;
import java.util.List;

public interface ClienteDetalheAnaliticoDAO {

	List<ClienteDetalhe> findByPeriodo(Date dataInicio, Date dataFim, int idEmpresa);

}
