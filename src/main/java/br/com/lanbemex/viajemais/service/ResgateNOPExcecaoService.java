/*
 * Spring service over ResgateNOPExcecaoDAO that delegates saves, updates, paged listing and counts
 * as they are, while desabilitarResgateNOPExcecao and the description queries add one small step
 * before the DAO call.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ResgateNOPExcecaoDAO;
import br.com.lanbemex.viajemais.entidades.ResgateNOPExcecao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResgateNOPExcecaoService {

	@Autowired
	private ResgateNOPExcecaoDAO resgateNOPExcecaoDAO;

	public ResgateNOPExcecao salvar(ResgateNOPExcecao resgate) {
		return resgateNOPExcecaoDAO.salvar(resgate);
	}
	
	public ResgateNOPExcecao atualizar(ResgateNOPExcecao resgate) {
		return resgateNOPExcecaoDAO.atualizar(resgate);
	}
	
	/**
	 * Deactivates instead of deleting: ativo is set to false on the passed object and persisted
	 * via atualizar, whose returned entity is ignored.
	 */
	public void desabilitarResgateNOPExcecao(ResgateNOPExcecao resgate) {
		resgate.setAtivo(false);
		resgateNOPExcecaoDAO.atualizar(resgate);
	}
	
	public List<ResgateNOPExcecao> buscar(int primeiroRegistro, int quantidadeRegistros) {
		return resgateNOPExcecaoDAO.buscar(primeiroRegistro, quantidadeRegistros);
	}
	
	/**
	 * The term is upper-cased with the default locale; a null descricao fails here with
	 * NullPointerException.
	 */
	public List<ResgateNOPExcecao> buscarPorDescricao(String descricao, int primeiroRegistro, int quantidadeRegistros) {
		return resgateNOPExcecaoDAO.buscarPorDescricao(descricao.toUpperCase(), primeiroRegistro, quantidadeRegistros);
	}
	
	public Long buscarQuantidade() {
		return resgateNOPExcecaoDAO.buscarQuantidade();
	}
	
	public Long buscarQuantidadePorDescricao(String descricao) {
		return resgateNOPExcecaoDAO.buscarQuantidadePorDescricao(descricao.toUpperCase());
	}
}
