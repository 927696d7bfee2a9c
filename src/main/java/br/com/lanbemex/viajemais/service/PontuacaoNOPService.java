/*
 * Spring service that forwards each operation on PontuacaoNOP records to the injected
 * PontuacaoNOPDAO. It adds only two behaviours: disabling marks the record inactive and persists
 * it through atualizar, and description searches and counts upper-case the term first.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.PontuacaoNOPDAO;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.PontuacaoNOP;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PontuacaoNOPService {

	@Autowired
	private PontuacaoNOPDAO pontuacaoNOPDAO;

	public PontuacaoNOP salvar(PontuacaoNOP pontuacao) {
		return pontuacaoNOPDAO.salvar(pontuacao);
	}
	
	public PontuacaoNOP atualizar(PontuacaoNOP pontuacao) {
		return pontuacaoNOPDAO.atualizar(pontuacao);
	}
	
	/**
	 * Soft disable: the flag is set on the caller's object before the update, so the object stays
	 * inactive even if atualizar throws, and the instance the DAO returns is discarded.
	 */
	public void desabilitar(PontuacaoNOP pontuacao) {
		pontuacao.setAtivo(false);
		pontuacaoNOPDAO.atualizar(pontuacao);
	}

	public PontuacaoNOP buscaPorLinha(Linha linha) {
		return pontuacaoNOPDAO.buscaPorLinha(linha);
	}
	
	public List<PontuacaoNOP> buscar(int primeiroRegistro, int quantidadeRegistros) {
		return pontuacaoNOPDAO.buscar(primeiroRegistro, quantidadeRegistros);
	}
	
	public List<PontuacaoNOP> buscarPorDescricao(String descricao, int primeiroRegistro, int quantidadeRegistros) {
		return pontuacaoNOPDAO.buscarPorDescricao(descricao.toUpperCase(), primeiroRegistro, quantidadeRegistros);
	}

	public Long buscarQuantidade() {
		return pontuacaoNOPDAO.buscarQuantidade();
	}
	
	public Long buscarQuantidadePorDescricao(String descricao) {
		return pontuacaoNOPDAO.buscarQuantidadePorDescricao(descricao.toUpperCase());
	}
}
