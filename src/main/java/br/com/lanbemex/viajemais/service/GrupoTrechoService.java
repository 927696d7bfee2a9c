/*
 * Spring service for GrupoTrecho that forwards to GrupoTrechoDAO. Reads go through the DAO's
 * active-only queries, and removal is a soft disable rather than a delete. It can also remove a
 * single link between a group and a trecho, given their ids.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.GrupoTrechoDAO;
import br.com.lanbemex.viajemais.entidades.GrupoTrecho;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GrupoTrechoService {
	@Autowired
	private GrupoTrechoDAO grupoTrechoDAO;

	public GrupoTrecho salvar(GrupoTrecho grupoTrecho) {
		return grupoTrechoDAO.salvar(grupoTrecho);
	}

	public GrupoTrecho atualizar(GrupoTrecho grupoTrecho) {
		return grupoTrechoDAO.atualizar(grupoTrecho);
	}

	/**
	 * Sets ativo to false on the caller's own object before persisting it with atualizar, so that
	 * instance already shows the change even if the update then throws.
	 */
	public void desabilitar(GrupoTrecho grupoTrecho) {
		grupoTrecho.setAtivo(false);
		grupoTrechoDAO.atualizar(grupoTrecho);
	}

	public List<GrupoTrecho> buscar() {
		return grupoTrechoDAO.buscarAtivos();
	}

	public List<GrupoTrecho> buscar(int first, int max) {
		return grupoTrechoDAO.buscarAtivos(first, max);
	}
	
	public List<GrupoTrecho> buscarGrupoTrechoSemPontuacao(Integer pontuacao) {
		return grupoTrechoDAO.buscarGrupoTrechoSemPontuacao(pontuacao);
	}
	
	
	public List<GrupoTrecho> buscarGrupoTrechoComPontuacao(Integer pontuacao) {
		return grupoTrechoDAO.buscarGrupoTrechoComPontuacao(pontuacao);
	}

	public Long buscarQuantidade() {
		return grupoTrechoDAO.buscarQuantidadeAtivos();
	}
	
	public void deletarGrupoTrechoHasTrecho(Integer grupoTrechoid, Integer trechoid) {
		grupoTrechoDAO.deletarGrupoTrechoHasTrecho(grupoTrechoid, trechoid);
	}
}
