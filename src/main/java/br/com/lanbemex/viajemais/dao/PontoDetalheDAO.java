package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.dto.BonificacaoTrechoBean;
import br.com.lanbemex.viajemais.dto.ExtratoPontuacaoBean;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.PontoDetalhe;

import java.util.Date;
import java.util.List;

public interface PontoDetalheDAO extends GenericDAO<PontoDetalhe, Integer> {

	/**
	 * isTotalBus is typed as Integer, not boolean.
	 */
	public List<ExtratoPontuacaoBean> findExtratoPorCpf(String cpf, Integer isTotalBus);

	public List<BonificacaoTrechoBean> findBonificacaoPorPeriodo(Date dataInicial, Date dataFinal);

	/**
	 * Returns void, so it changes stored points for the client instead of reporting a balance.
	 */
	public void debitarTodosPontos(ClienteDetalhe clienteDetalhe);
	
	/**
     * Acumulado até D-1 do período
     * Apenas TBUS e comprado
	 *
	 * @param idCliente
	 * @param idEmpresa
	 * @param dataInicio
	 * @param dataFim
	 * @return
	 */
	public int buscarSaldoDeEntradaDePontos(int idCliente, int idEmpresa, String dataInicio, String dataFim);
	
	/**
     * Apenas TBUS
	 *
	 * @param idCliente
	 * @param idEmpresa
	 * @param dataInicio
	 * @param dataFim
	 * @return
	 */
	public int buscarSaldoDeSaidaDePontos(int idCliente, int idEmpresa, String dataInicio, String dataFim);
}
