/*
 * Persistence contract for Carrinho, keyed by Integer, that adds statement queries by CPF and by
 * company and period.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.dto.ExtratoCarrinhoBean;
import br.com.lanbemex.viajemais.dto.ResgateBean;
import br.com.lanbemex.viajemais.entidades.Carrinho;

import java.util.Date;
import java.util.List;

public interface CarrinhoDAO extends GenericDAO<Carrinho, Integer> {

	List<ExtratoCarrinhoBean> findExtratoPorCpf(String cpf, Integer idEmpresa);

	List<ResgateBean> findExtratoPorEmpresaData(Date dataInicio, Date dataFim, int idEmpresa);
	
	/**
	 * Takes the period as String values, unlike findExtratoPorEmpresaData, and returns an int.
	 */
	int saldoDeResgates(int idCliente, int idEmpresa, String dataInicio, String dataFim);
}
