/*
 * Thin Spring service that hands cart saving, updating, statement lookup by CPF and company, and
 * the redemption balance to CarrinhoDAO without adding logic.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.CarrinhoDAO;
import br.com.lanbemex.viajemais.dto.ExtratoCarrinhoBean;
import br.com.lanbemex.viajemais.entidades.Carrinho;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CarrinhoService {
	
	@Autowired
	private CarrinhoDAO carrinhoDAO;
	
	public Carrinho salvar(Carrinho carrinho) {
		return carrinhoDAO.salvar(carrinho);
	}

	public Carrinho atualizar (Carrinho carrinho) {
		return carrinhoDAO.atualizar(carrinho);
	}
	
	public List<ExtratoCarrinhoBean> buscaExtratoPorCpf(String cpf, Integer idEmpresa) {
		return carrinhoDAO.findExtratoPorCpf(cpf, idEmpresa);
	}
	
	/**
	 * Package-private, so only classes in this package can call it; the period bounds pass to the
	 * DAO as strings, unparsed.
	 */
	int saldoDeResgates(int idCliente, int idEmpresa, String dataInicio, String dataFim) {
		return carrinhoDAO.saldoDeResgates(idCliente, idEmpresa, dataInicio, dataFim);
	}
	
}
