/*
 * Spring service over PontuacaoTrechoDAO for PontuacaoTrecho records that passes every call
 * through unchanged, except that desabilitar clears ativo before updating and the description
 * queries upper-case their term.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.PontuacaoTrechoDAO;
import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.PontuacaoTrecho;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PontuacaoTrechoService {

	@Autowired
	private PontuacaoTrechoDAO pontuacaoTrechoDAO;

	public PontuacaoTrecho salvar(PontuacaoTrecho pontuacao) {
		return pontuacaoTrechoDAO.salvar(pontuacao);
	}
	
	public PontuacaoTrecho atualizar(PontuacaoTrecho pontuacao) {
		return pontuacaoTrechoDAO.atualizar(pontuacao);
	}
	
	/**
	 * The record is kept and only deactivated; the caller's instance is changed first, so it stays
	 * inactive even if the update fails.
	 */
	public void desabilitar(PontuacaoTrecho pontuacao) {
		pontuacao.setAtivo(false);
		pontuacaoTrechoDAO.atualizar(pontuacao);
	}

	/**
	 * All four criteria reach the DAO as given; nothing here checks them for null.
	 */
	public PontuacaoTrecho buscaPorLocalidades(Localidade origem, Localidade destino, Linha linha, Classe classe) {
		return pontuacaoTrechoDAO.buscaPorLocalidades(origem, destino, linha, classe);
	}
	
	public List<PontuacaoTrecho> buscar(int primeiroRegistro, int quantidadeRegistros) {
		return pontuacaoTrechoDAO.buscar(primeiroRegistro, quantidadeRegistros);
	}
	
	public List<PontuacaoTrecho> buscarPorDescricao(String descricao, int primeiroRegistro, int quantidadeRegistros) {
		return pontuacaoTrechoDAO.buscarPorDescricao(descricao.toUpperCase(), primeiroRegistro, quantidadeRegistros);
	}

	public Long buscarQuantidade() {
		return pontuacaoTrechoDAO.buscarQuantidade();
	}
	
	/**
	 * Upper-cases the term the same way as buscarPorDescricao, so a page and its total are queried
	 * with the same string; a null descricao throws NullPointerException here.
	 */
	public Long buscarQuantidadePorDescricao(String descricao) {
		return pontuacaoTrechoDAO.buscarQuantidadePorDescricao(descricao.toUpperCase());
	}
}
