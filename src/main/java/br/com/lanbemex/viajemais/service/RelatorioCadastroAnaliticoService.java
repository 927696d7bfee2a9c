/*
 * Analytic client-registration report, delegated entirely to the remote report API service. The
 * list form returns the API result as is; the single form takes its first element.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.rjapi.service.RelatorioRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.CadastroClienteAnalitico;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioCadastroClienteAnaliticoDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelatorioCadastroAnaliticoService
		implements RelatorioService<CadastroClienteAnalitico, RelatorioCadastroClienteAnaliticoDTO> {
	
	@Autowired
	private RelatorioRjApiService relatorioRjApiService;

	@Override
	public CadastroClienteAnalitico execute(RelatorioCadastroClienteAnaliticoDTO argumento) {
		// get(0) throws IndexOutOfBoundsException when the API returns no rows.
		return relatorioRjApiService.cadastroClienteAnalitico(argumento).get(0);
	}
	
	@Override
	public List<CadastroClienteAnalitico> executeLista(RelatorioCadastroClienteAnaliticoDTO argumento)  {
		return relatorioRjApiService.cadastroClienteAnalitico(argumento);
	}

}
