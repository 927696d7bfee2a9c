/*
 * Client points report, delegated to the remote report API service. The list form returns the API
 * result; the single form returns its first row.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.rjapi.service.RelatorioRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.Pontuacao;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioPontuacaoClienteDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelatorioPontuacaoClienteService implements RelatorioService<Pontuacao, RelatorioPontuacaoClienteDTO> {
	
	@Autowired
	private RelatorioRjApiService relatorioRjApiService;

	@Override
	public Pontuacao execute(RelatorioPontuacaoClienteDTO argumento) {
		List<Pontuacao> pontuacoes = relatorioRjApiService.pontuacao(argumento);
		
		// An empty result list makes this throw IndexOutOfBoundsException.
		return pontuacoes.get(0);
	}
	
	@Override
	public List<Pontuacao> executeLista(RelatorioPontuacaoClienteDTO argumento) {
		List<Pontuacao> pontuacoes = relatorioRjApiService.pontuacao(argumento);
		
		return pontuacoes;
	}
	
}
