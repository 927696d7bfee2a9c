/*
 * Spring service for seat classes that passes CRUD, paging, counting and lookups of classes with
 * no scoring or redemption route to ClasseDAO.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ClasseDAO;
import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.PontuacaoTrecho;
import br.com.lanbemex.viajemais.entidades.ResgateTrecho;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClasseService {
	
	@Autowired
	private ClasseDAO classeDAO;
	
	public Classe salvar(Classe classe) {
		return classeDAO.salvar(classe);
	}
	
	public Classe atualizar (Classe classe) {
		return classeDAO.atualizar(classe);
	}
	
	public void apagar (Classe classe) {
		classeDAO.apagar(classe);
	}
	
	public List<Classe> buscarTodos() {
		return classeDAO.buscarTodos();
	} 
	
	public List<Classe> buscar(int first, int max) {
		return classeDAO.buscar(first, max);
	}
	
	/**
	 * Uppercased here and in buscarQuantidadePorDescricao, so a search and its count use the same
	 * text.
	 */
	public List<Classe> buscarPorDescricao(String descricao, int first, int max) {
		return classeDAO.buscarPorDescricao(descricao.toUpperCase(), first, max);
	}
	
	/**
	 * The two overloads are chosen by argument type: a PontuacaoTrecho or a ResgateTrecho.
	 */
	public List<Classe> buscarClasseSemTrecho(PontuacaoTrecho pontuacao) {
		return classeDAO.buscarClasseSemTrecho(pontuacao);
	}
	
	public List<Classe> buscarClasseSemTrecho(ResgateTrecho resgate) {
		return classeDAO.buscarClasseSemTrecho(resgate);
	}
	
	public Long buscarQuantidade() {
		return classeDAO.count();
	}
	
	public Long buscarQuantidadePorDescricao(String descricao) {
		return classeDAO.countByDescricao(descricao.toUpperCase());
	}
	

}
