/*
 * Synthetic client-registration report, delegated to the remote report API service. The list form
 * returns the API result as is; the single form takes its first element.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.rjapi.service.RelatorioRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.CadastroClienteSintetico;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioCadastroClienteSinteticoDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelatorioCadastroSinteticoService 
		implements RelatorioService<CadastroClienteSintetico, RelatorioCadastroClienteSinteticoDTO> {
	
	@Autowired
	private RelatorioRjApiService relatorioRjApiService;

	@Override
	public CadastroClienteSintetico execute(RelatorioCadastroClienteSinteticoDTO argumento) {
		// An empty result makes get(0) throw IndexOutOfBoundsException.
		return relatorioRjApiService.cadastroClienteSintetico(argumento).get(0);
	}
	
	@Override
	public List<CadastroClienteSintetico> executeLista(RelatorioCadastroClienteSinteticoDTO argumento) {
		return relatorioRjApiService.cadastroClienteSintetico(argumento);
	}

}
