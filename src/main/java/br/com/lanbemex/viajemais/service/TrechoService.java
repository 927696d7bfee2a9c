/*
 * Forwards Trecho persistence and searches to the injected DAO with no logic of its own. Segments
 * can be found by id, by an origin and destination pair, by group in pages with a matching count,
 * or as the DAO's distinct list.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.TrechoDAO;
import br.com.lanbemex.viajemais.entidades.GrupoTrecho;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.Trecho;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrechoService {

	@Autowired
	private TrechoDAO trechoDAO;
	
	public Trecho salvar(Trecho trecho){
		return trechoDAO.salvar(trecho);
	}
	
	public Trecho atualizar(Trecho trecho){
		return trechoDAO.atualizar(trecho);
	}
	
	/**
	 * Removes through the DAO's apagar; there is no ativo flag step here.
	 */
	public void deletar(Trecho trecho){
		trechoDAO.apagar(trecho);
	}
	
	public Trecho buscaPorId(Integer id){
		return trechoDAO.buscarPorId(id);
	}
	
	public List<Trecho> buscaPorLocalidades(Localidade origem, Localidade destino){
		return trechoDAO.buscarPorLocalidades(origem, destino);
	}
	
	/**
	 * inicio and fim pass to the DAO unchanged; buscaQuantidadePorGrupoTrecho gives the total for
	 * the same group.
	 */
	public List<Trecho> buscaPorGrupoTrecho(GrupoTrecho grupo, int inicio, int fim){
		return trechoDAO.buscaPorGrupoTrecho(grupo, inicio, fim);
	}
	
	public Long buscaQuantidadePorGrupoTrecho(GrupoTrecho grupoTrecho){
		return trechoDAO.countByGrupoTrecho(grupoTrecho);
	}

	public List<Trecho> buscaPorTrechosDistintos() {
		return trechoDAO.buscarPorTrechosDistintos();
	}
}
