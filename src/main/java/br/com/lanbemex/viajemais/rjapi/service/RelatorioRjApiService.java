/*
 * Fetches reports from the remote API: account movements, point balances, customer registrations
 * and monthly redemptions, the last two each in an analytic and a synthetic form. Every method
 * posts its filter DTO to a fixed path through the shared RjApiClient and reads the reply as a
 * typed list built with a Guava TypeToken. On an RjApiException each method logs the message and
 * returns null instead of a list, so callers have to check for null before using the result.
 */
package br.com.lanbemex.viajemais.rjapi.service;

import br.com.lanbemex.viajemais.rjapi.RjApiClient;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.web.gui.dto.CadastroClienteAnalitico;
import br.com.lanbemex.viajemais.web.gui.dto.CadastroClienteSintetico;
import br.com.lanbemex.viajemais.web.gui.dto.Movimentacao;
import br.com.lanbemex.viajemais.web.gui.dto.Pontuacao;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioCadastroClienteAnaliticoDTO;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioCadastroClienteSinteticoDTO;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioMovimentoDTO;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioPontuacaoClienteDTO;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioResgateMensalAnaliticoDTO;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioResgateMensalSinteticoDTO;
import br.com.lanbemex.viajemais.web.gui.dto.ResgateMensalAnalitico;
import br.com.lanbemex.viajemais.web.gui.dto.ResgateMensalSintetico;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("relatorioRjApiService")
public class RelatorioRjApiService{
	private final Logger log = LoggerFactory.getLogger(RelatorioRjApiService.class);

	@Autowired
	private RjApiClient rjApiClient;

	/**
	 * Each path serves one method below. The two monthly redemption paths differ only by the
	 * Sintetico suffix.
	 */
	private static final String SERVICO_RELATORIO_MOVIMENTACAO = "fidelidade/adm/relatorio/movimento";
	private static final String SERVICO_RELATORIO_PONTUACAO = "fidelidade/adm/relatorio/pontuacao";
	private static final String SERVICO_RELATORIO_CADASTRO_CLIENTE_ANALITICO = "fidelidade/adm/relatorio/cadastroClienteAnalitico";
	private static final String SERVICO_RELATORIO_CADASTRO_CLIENTE_SINTETICO = "fidelidade/adm/relatorio/cadastroClienteSintetico";
	private static final String SERVICO_RELATORIO_RESGATE_MENSAL_ANALITICO = "fidelidade/adm/relatorio/resgateMensal";
	private static final String SERVICO_RELATORIO_RESGATE_MENSAL_SINTETICO = "fidelidade/adm/relatorio/resgateMensalSintetico";

	public List<Movimentacao> movimentacoes(RelatorioMovimentoDTO dto) {
		try {
			Type listaRetorno = new TypeToken<ArrayList<Movimentacao>>(){}.getType();
			return rjApiClient.post(SERVICO_RELATORIO_MOVIMENTACAO, dto, listaRetorno);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("/relatorio/movimento", "Ocorreu um erro ao buscar relatorio!");
			// The client id is turned into text through Integer.valueOf so it can be concatenated.
			// The pontuacao DTO already yields a String id and is concatenated directly.
			log.error("Erro ao buscar relatorio de movimentacoes: ".concat(Integer.valueOf(dto.getIdCliente()).toString()).concat(" => ").concat(mensagemErro));
		}
		// Reached only after the catch block logs, since a successful call returns inside the try.
		return null;
	}

	public List<Pontuacao> pontuacao(RelatorioPontuacaoClienteDTO dto) {
		try {
			Type listaRetorno = new TypeToken<ArrayList<Pontuacao>>(){}.getType();
			return rjApiClient.post(SERVICO_RELATORIO_PONTUACAO, dto, listaRetorno);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("/relatorio/pontuacao", "Ocorreu um erro ao buscar relatorio!");
			log.error("Erro ao buscar relatorio de pontuacao: ".concat(dto.getIdCliente()).concat(" => ").concat(mensagemErro));
		}
		return null;
	}

	/**
	 * The analytic and synthetic customer-registration reports share one shape and differ only in
	 * DTO, path, row type and log labels.
	 */
	public List<CadastroClienteAnalitico> cadastroClienteAnalitico(RelatorioCadastroClienteAnaliticoDTO dto) {
		try {
			Type listaRetorno = new TypeToken<ArrayList<CadastroClienteAnalitico>>(){}.getType();
			return rjApiClient.post(SERVICO_RELATORIO_CADASTRO_CLIENTE_ANALITICO, dto, listaRetorno);
	    }catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("/relatorio/cadastroClienteAnalitico", "Ocorreu um erro ao buscar relatorio!");
			// No filter value goes into this log line, only the API message.
			log.error("Erro ao buscar relatorio de Cadastro de Clientes (Analitico): => ".concat(mensagemErro));
		}
		return null;
	}

	public List<CadastroClienteSintetico> cadastroClienteSintetico(RelatorioCadastroClienteSinteticoDTO dto) {
		try {
			Type listaRetorno = new TypeToken<ArrayList<CadastroClienteSintetico>>(){}.getType();
			return rjApiClient.post(SERVICO_RELATORIO_CADASTRO_CLIENTE_SINTETICO, dto, listaRetorno);
	    }catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("/relatorio/cadastroClienteSintetico", "Ocorreu um erro ao buscar relatorio!");
			log.error("Erro ao buscar relatorio de Cadastro de Clientes (Sintetico): => ".concat(mensagemErro));
		}
		return null;
	}

	/**
	 * This overload takes the analytic DTO, and the one below takes the synthetic DTO. Java picks
	 * between them by the argument's static type, so the DTO class passed decides which endpoint
	 * is called.
	 */
	public List<ResgateMensalAnalitico> resgateMensal(RelatorioResgateMensalAnaliticoDTO dto) {
		try {
			Type listaRetorno = new TypeToken<ArrayList<ResgateMensalAnalitico>>(){}.getType();
			return rjApiClient.post(SERVICO_RELATORIO_RESGATE_MENSAL_ANALITICO, dto, listaRetorno);
		} catch (RjApiException e) {
			String mensagemErro = e.getMensagemErro("/relatorio/resgateMensal", "Ocorreu um erro ao buscar relatorio!");
			log.error("Erro ao buscar relatorio de Resgate Mensal (Analitico): => ".concat(mensagemErro));
		}
		return null;
	}

	/**
	 * Synthetic counterpart with the same name but a different DTO and path; the reply is read as
	 * ResgateMensalSintetico rows.
	 */
	public List<ResgateMensalSintetico> resgateMensal(RelatorioResgateMensalSinteticoDTO dto){
		try {
			Type listaRetorno = new TypeToken<ArrayList<ResgateMensalSintetico>>(){}.getType();
			return rjApiClient.post(SERVICO_RELATORIO_RESGATE_MENSAL_SINTETICO, dto, listaRetorno);
		} catch (RjApiException e) {
			// As in the other report methods, the label passed to getMensagemErro is the path
			// suffix.
			String mensagemErro = e.getMensagemErro("/relatorio/resgateMensalSintetico", "Ocorreu um erro ao buscar relatorio!");
			log.error("Erro ao buscar relatorio de Resgate Mensal (Sintetico): => ".concat(mensagemErro));
		}
		return null;
	}

}
