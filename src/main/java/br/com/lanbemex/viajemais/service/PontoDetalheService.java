/*
 * Declares the points operations: saving a point entry, manual credit and debit, resetting a
 * client's balance, and read-only queries for a statement by CPF, bonus rows for a period, and
 * inbound or outbound point totals.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dto.BonificacaoTrechoBean;
import br.com.lanbemex.viajemais.dto.ExtratoPontuacaoBean;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.Justificativa;
import br.com.lanbemex.viajemais.entidades.PontoDetalhe;
import br.com.lanbemex.viajemais.entidades.Viagem;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface PontoDetalheService {

     PontoDetalhe adiciona(PontoDetalhe ponto);
     
     void adicionaPontoManual(ClienteDetalhe cliente, BigDecimal pontos,
    		  Justificativa justificativa);
     
     void debitoManual(ClienteDetalhe cliente, BigDecimal pontos,
    		  Justificativa justificativa);

     /**
      * Two overloads share this name, one keyed by client and one by trip; the implementation
      * treats them differently.
      */
     PontoDetalhe atualizacaoDoSaldoDePontuacao (ClienteDetalhe cliente, BigDecimal pontos);
     
     PontoDetalhe atualizacaoDoSaldoDePontuacao (Viagem viagem, BigDecimal pontos);
     
     List<ExtratoPontuacaoBean> buscaExtratoPorCpf(String cpf, Integer idEmpresa);
     
     List<BonificacaoTrechoBean> buscaBonificacaoTrecho(Date inicio, Date fim);
     
     /**
      * The date bounds are strings and go to the DAO unchanged, so their format is whatever its
      * query expects.
      */
     int buscarSaldoDeEntradaDePontos(int idCliente, int idEmpresa, String dataInicio, String dataFim);
     int buscarSaldoDeSaidasDePontos(int idCliente, int idEmpresa, String dataInicio, String dataFim);
     
}
