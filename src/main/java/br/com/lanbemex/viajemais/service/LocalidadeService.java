/*
 * Read-only Spring service for Localidade that forwards lookups to LocalidadeDAO. It looks up by
 * id, by string codigo or by name, returns the full list, and serves two filtered lists whose
 * selection rules live in the DAO.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.LocalidadeDAO;
import br.com.lanbemex.viajemais.entidades.Localidade;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LocalidadeService {

	@Autowired
	private LocalidadeDAO localidadeDAO;

	public Localidade buscarPorId(Integer id) {
		return localidadeDAO.buscarPorId(id);
	}

	public Localidade buscarPorCodigo(String codigo) {
		return localidadeDAO.buscarPorCodigo(codigo);
	}

	public List<Localidade> buscarTodas() {
		return localidadeDAO.buscarTodos();
	}

	public List<Localidade> buscaPorNome(String nome) {
		return localidadeDAO.buscaPorNome(nome);
	}

	/**
	 * Takes a Localidade rather than a name, and returns the list that the DAO derives from it.
	 */
	public List<Localidade> buscarDestinoDeshas(Localidade localidade) {
		return localidadeDAO.buscarDestinoDeshas(localidade);
	}
	
	public List<Localidade> buscarOrigemDestinoDisponiveis(String nome) {
		return localidadeDAO.buscarOrigemDestinoDisponiveis(nome);
	}
}
