/*
 * Spring service for customer categories that delegates create, update, delete, listing, counting
 * and the promote or demote checks to CategoriaClienteDAO. Its only logic is to uppercase the
 * description before the paged search and its count.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.CategoriaClienteDAO;
import br.com.lanbemex.viajemais.entidades.CategoriaCliente;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CategoriaClienteService {
	
	@Autowired
	private CategoriaClienteDAO categoriaClienteDAO;
	
	public CategoriaCliente salvar(CategoriaCliente categoria) {
		return categoriaClienteDAO.salvar(categoria);
	}
	
	public CategoriaCliente atualizar (CategoriaCliente categoria) {
		return categoriaClienteDAO.atualizar(categoria);
	}
	
	public void apagar (CategoriaCliente categoria) {
		categoriaClienteDAO.apagar(categoria);
	}
	
	public CategoriaCliente buscaCategoriaInicial() {
		return categoriaClienteDAO.buscaCategoriaInicial();
	}
	
	/**
	 * Unlike the paged overload, this passes the description through without uppercasing it.
	 */
	public CategoriaCliente buscarPorDescricao(String categoria) {
		return categoriaClienteDAO.buscarPorDescricao(categoria);
	}
	
	public List<CategoriaCliente> buscar() {
		return categoriaClienteDAO.buscarTodos();
	} 
	
	public List<CategoriaCliente> buscar(int first, int max) {
		return categoriaClienteDAO.buscar(first, max);
	}
	
	/**
	 * Uppercasing here and in buscarQuantidadePorDescricao keeps the page and the total count
	 * matching the same rows. A null description throws NullPointerException.
	 */
	public List<CategoriaCliente> buscarPorDescricao(String descricao, int first, int max) {
		return categoriaClienteDAO.buscarPorDescricao(descricao.toUpperCase(), first, max);
	}
	
	public Long buscarQuantidade() {
		return categoriaClienteDAO.count();
	}
	
	public Long buscarQuantidadePorDescricao(String descricao) {
		return categoriaClienteDAO.countByDescricao(descricao.toUpperCase());
	}
	
	/**
	 * The DAO alone decides promotion for this customer, company and reference date;
	 * calculaSeRebaixa does the same for demotion.
	 */
	public Boolean calculaSePromove(ClienteDetalhe cliente, EmpresaTotalBus empresa, Date data) {
		return categoriaClienteDAO.calculaSePromove(cliente, empresa, data);
	}
	
	public Boolean calculaSeRebaixa(ClienteDetalhe cliente, EmpresaTotalBus empresa, Date data) {
		return categoriaClienteDAO.calculaSeRebaixa(cliente, empresa, data);
	}
	

}
