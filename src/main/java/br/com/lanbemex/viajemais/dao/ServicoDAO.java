/*
 * Data-access contract for Servico records, searching by a whole list of Linha values or of Classe
 * values at once.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Servico;

import java.util.List;

public interface ServicoDAO extends GenericDAO<Servico, Integer> {

	public List<Servico> procuraPorLinhas(List<Linha> linhas);

	/**
	 * Takes the Classe values as a List, so one call covers several classes.
	 */
	public List<Servico> procuraPorClasse(List<Classe> classes);

}
