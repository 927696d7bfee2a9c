/*
 * Spring service for LinhaInativa records, each of which carries a Tipo. Listings and counts are
 * split into two fixed kinds, PONTUACAO and RESGATE, and each passes its Tipo constant to the
 * shared buscarPorTipo and countByTipo DAO queries.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.LinhaInativaDAO;
import br.com.lanbemex.viajemais.entidades.LinhaInativa;
import br.com.lanbemex.viajemais.entidades.LinhaInativa.Tipo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LinhaInativaService {
	@Autowired
	private LinhaInativaDAO linhaInativaDAO;
	
	public LinhaInativa salvar(LinhaInativa linhaInativa){
		return linhaInativaDAO.salvar(linhaInativa);
	}
	
	public LinhaInativa atualizar(LinhaInativa linhaInativa){
		return linhaInativaDAO.atualizar(linhaInativa);
	}
	
	/**
	 * Paged list of PONTUACAO entries. Pair it with buscarQuantidadeInativosParaPontuacao, which
	 * counts the same Tipo, to size the pages.
	 */
	public List<LinhaInativa> buscarInativosParaPontuacao(int first, int max) {
		return linhaInativaDAO.buscarPorTipo(Tipo.PONTUACAO, first, max);
	}
	
	public List<LinhaInativa> buscarInativosParaResgate(int first, int max) {
		return linhaInativaDAO.buscarPorTipo(Tipo.RESGATE, first, max);
	}
	
	public Long buscarQuantidadeInativosParaPontuacao(){
		return linhaInativaDAO.countByTipo(Tipo.PONTUACAO);
	}
	
	public Long buscarQuantidadeInativosParaResgate(){
		return linhaInativaDAO.countByTipo(Tipo.RESGATE);
	}
}
