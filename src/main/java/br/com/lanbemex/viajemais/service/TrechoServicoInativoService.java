/*
 * Lists and counts inactive segment-service entries split by kind, with one pair of methods for
 * Tipo.RESGATE and one for Tipo.PONTUACAO. Each method fixes the Tipo and forwards to the same DAO
 * query, so a page and its count always refer to the same kind.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.TrechoServicoInativoDAO;
import br.com.lanbemex.viajemais.entidades.TrechoServicoInativo;
import br.com.lanbemex.viajemais.entidades.TrechoServicoInativo.Tipo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrechoServicoInativoService {
	
	@Autowired
	private TrechoServicoInativoDAO trechoServicoInativoDAO;
	
	public TrechoServicoInativo salvar(TrechoServicoInativo trechoServicoInativo){
		return trechoServicoInativoDAO.salvar(trechoServicoInativo);
	}
	
	public TrechoServicoInativo atualizar(TrechoServicoInativo trechoServicoInativo){
		return trechoServicoInativoDAO.atualizar(trechoServicoInativo);
	}

	/**
	 * Fixes Tipo.RESGATE and pages with first and max; the RESGATE count below gives the total.
	 */
	public List<TrechoServicoInativo> buscarInativosParaResgate(int first, int max){
		return trechoServicoInativoDAO.buscarPorTipo(Tipo.RESGATE, first, max);
	}
	
	/**
	 * Same query with Tipo.PONTUACAO.
	 */
	public List<TrechoServicoInativo> buscarInativosParaPontuacao(int first, int max){
		return trechoServicoInativoDAO.buscarPorTipo(Tipo.PONTUACAO, first, max);
	}
	
	/**
	 * Counts RESGATE entries, the total for the paged list above.
	 */
	public Long buscarQuantidadeInativosParaResgate(){
		return trechoServicoInativoDAO.countByTipo(Tipo.RESGATE);
	}
	
	public Long buscarQuantidadeInativosParaPontuacao(){
		return trechoServicoInativoDAO.countByTipo(Tipo.PONTUACAO);
	}
}
