/*
 * Records trips (Viagem) and queries them, using the linha, classe, empresa and localidade
 * services to fill in defaults. Every builder path goes through buildViagem, which fixes sale and
 * payment fields and sets status PONTUADA before the DAO saves. Queries filter by status, line,
 * date range or redemption category and pass through to the DAO.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.dao.ViagemDAO;
import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.Empresa;
import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Localidade;
import br.com.lanbemex.viajemais.entidades.Viagem;
import br.com.lanbemex.viajemais.entidades.Viagem.Status;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ViagemService {
	
	@Autowired
	private ViagemDAO viagemDAO;
	
	@Autowired
	private LinhaService linhaService;
	
	@Autowired
	private ClasseService classeService;
	
	@Autowired
	private EmpresaService empresaService;
	
	@Autowired
	private LocalidadeService localidadeService;
	
	public Viagem adiciona(Viagem viagem){
		return viagemDAO.salvar(viagem);
	}
	
	/**
	 * Saves a trip from caller-supplied data; poltrona must not be null, since buildViagem calls
	 * toString on it.
	 */
	public Viagem adicionaViagemManual(ClienteDetalhe cliente,
			Localidade origem, Localidade destino, Linha linha, String empresa,
			Integer servico, Classe classe, Integer bilhete, Integer poltrona, Date embarque){
		return viagemDAO.salvar(buildViagem(cliente, origem, destino, linha, empresa,
				servico, classe, bilhete, poltrona, embarque));
	}
	
	/**
	 * Shorter manual entry: line, class and ticket are null, service and seat are 0, and the
	 * boarding date is now, so buildViagem's poltrona.toString() gets "0".
	 */
	public Viagem adicionaViagemManual(ClienteDetalhe cliente, String empresa, Localidade origem, Localidade destino){
		return viagemDAO.salvar(buildViagem(cliente, origem, destino, null, empresa, 0, null, null, 0, new Date()));
	}
	
	/**
	 * Builds a sign-up trip from fixed lookups: the first CONVENCIONAL class, locality id 0 as
	 * both origin and destination, empresa id 2 (its id is stored as text) and line id 0. If no
	 * CONVENCIONAL class exists, get(0) throws IndexOutOfBoundsException. If a lookup returns
	 * null, getId throws NullPointerException.
	 */
	public Viagem adicionaViagemCadastro(ClienteDetalhe cliente){
		Classe convencional = classeService.buscarPorDescricao("CONVENCIONAL", 0, 1).get(0);
		Localidade localidade = localidadeService.buscarPorId(0);
		Empresa empresa = empresaService.buscarPorId(2);
		Linha linha = linhaService.buscarPorId(0);
		return viagemDAO.salvar(buildViagem(cliente,localidade,localidade,
				linha,
				empresa.getId().toString(), 0,
				convencional, 0, 0, new Date()));
	}
	
	/**
	 * Saves through the DAO's salvar, the same call adiciona uses.
	 */
	public Viagem atualiza(Viagem viagem){
		return viagemDAO.salvar(viagem);
	}
	
	public List<Viagem> buscarViagensPorStatus(Status status){
		return viagemDAO.buscarViagensPorStatus(status);
	}
	
	public List<Viagem> buscarViagensPorStatus(Status status, Date inicio, Date fim){
		return viagemDAO.buscarViagensPorStatus(status, inicio, fim);
	}
	
	public List<Viagem> buscarViagensPorLinha(Linha linha, Status status, Date inicio, Date fim){
		return viagemDAO.buscarViagensPorLinha(linha, status, inicio, fim);
	}
	
	public List<Viagem> buscarViagensTotalBusPorData(Date inicio, Date fim, List<Integer> categoriaResgate){
		return viagemDAO.buscarViagensTotalBusPorData(inicio, fim,categoriaResgate);
	}
	
	public List<Viagem> buscarViagensTotalBusPorDataRetroativa(Date inicio, Date fim, Integer categoriaResgate){
		return viagemDAO.buscarViagensTotalBusPorDataRetroativa(inicio, fim,categoriaResgate);
	}
	
	/**
	 * Assembles an unsaved Viagem from the given values. Sale and payment fields get fixed values:
	 * hours 0, total 0.0, agency and session "0", a blank payment code and clerk code. Sale and
	 * service dates are set to the current time.
	 */
	private Viagem buildViagem(ClienteDetalhe cliente,
			Localidade origem, Localidade destino, Linha linha, String empresa,
			Integer servico, Classe classe, Integer bilhete, Integer poltrona, Date embarque){
		Viagem viagem = new Viagem();
		viagem.setCliente(cliente);
		viagem.setCodEmpresa(empresa);
		viagem.setOrigem(origem);
		viagem.setDestino(destino);
		viagem.setLinha(linha);
		viagem.setClasse(classe);
		viagem.setDataViagem(embarque);
		viagem.setHoraViagem(0);
		viagem.setNumBilhete(bilhete);
		viagem.setNumServico(servico);
		// A null poltrona throws NullPointerException here.
		viagem.setPoltrona(poltrona.toString());
		viagem.setCodFormaPagamento1(" ");
		viagem.setValorTotalPassagem(Double.valueOf(0));
		viagem.setCodAgencia("0");
		viagem.setCodBilheteiro(" ");
		viagem.setDataVenda(new Date());
		viagem.setHoraVenda(0);
		viagem.setNumSessao("0");
		viagem.setDataServico(new Date());
		// Every trip built here starts as PONTUADA.
		viagem.setStatus(Status.PONTUADA);
		return viagem;
	}
	
	/**
	 * Returns the DAO's answer for the date, ticket, service and seat combination unchanged.
	 */
	public boolean isViagemNaoExisteNaTabelaFdViagem(Date dataViagem, Integer numeroBilhete, Integer numeroServico, String poltrona){
		return viagemDAO.isViagemNaoExisteNaTabelaFdViagem(dataViagem, numeroBilhete, numeroServico, poltrona);
	}

}
