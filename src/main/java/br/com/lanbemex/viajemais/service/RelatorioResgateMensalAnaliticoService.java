/*
 * Monthly redemption analytic report, delegated to the remote report API service through the
 * resgateMensal overload chosen by the argument's type.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.rjapi.service.RelatorioRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioResgateMensalAnaliticoDTO;
import br.com.lanbemex.viajemais.web.gui.dto.ResgateMensalAnalitico;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelatorioResgateMensalAnaliticoService 
		implements RelatorioService<ResgateMensalAnalitico, RelatorioResgateMensalAnaliticoDTO> {

	@Autowired
	private RelatorioRjApiService relatorioRjApiService;
	
	@Override
	public ResgateMensalAnalitico execute(RelatorioResgateMensalAnaliticoDTO argumento) {
		// Takes the first row only; an empty result throws IndexOutOfBoundsException.
		return relatorioRjApiService.resgateMensal(argumento).get(0);
	}

	@Override
	public List<ResgateMensalAnalitico> executeLista(RelatorioResgateMensalAnaliticoDTO argumento) {
		return relatorioRjApiService.resgateMensal(argumento);
	}

}
