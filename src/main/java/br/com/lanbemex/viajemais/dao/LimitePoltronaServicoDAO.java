/*
 * Persistence contract for LimitePoltronaServico, keyed by Integer. It adds a single lookup by
 * Servico, a listing bounded by inicio and limite, and a Long total from buscarQuantidade.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.LimitePoltronaServico;
import br.com.lanbemex.viajemais.entidades.Servico;

import java.util.List;

public interface LimitePoltronaServicoDAO extends GenericDAO<LimitePoltronaServico, Integer> {
	
	LimitePoltronaServico buscarPorServico (Servico servico);
	
	List<LimitePoltronaServico> buscar(final int inicio, final int limite);
	
	Long buscarQuantidade();

}
