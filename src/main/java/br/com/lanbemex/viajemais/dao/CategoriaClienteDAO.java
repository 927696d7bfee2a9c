/*
 * Persistence contract for CategoriaCliente, keyed by Integer. It adds lookups of an initial
 * category and by description, paged listings with Long counts, and two Boolean checks that take a
 * client, a company and a date.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.CategoriaCliente;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.EmpresaTotalBus;

import java.util.Date;
import java.util.List;

public interface CategoriaClienteDAO extends GenericDAO<CategoriaCliente, Integer> {

	public CategoriaCliente buscaCategoriaInicial();
	
	public CategoriaCliente buscarPorDescricao(String descricao);
	
	/**
	 * These paged lists sit alongside count() and, for the filtered form, countByDescricao(),
	 * which return Long totals.
	 */
	public List<CategoriaCliente> buscar(int primeiroRegistro, int quantidadeRegistros);
	
	public List<CategoriaCliente> buscarPorDescricao(String descricao, int primeiroRegistro, int quantidadeRegistros);
	
	public Long count();
	
	public Long countByDescricao(String descricao);

	public Boolean calculaSePromove(ClienteDetalhe clienteDetalhe, EmpresaTotalBus empresa, Date data);

	public Boolean calculaSeRebaixa(ClienteDetalhe clienteDetalhe, EmpresaTotalBus empresa, Date data);

}
