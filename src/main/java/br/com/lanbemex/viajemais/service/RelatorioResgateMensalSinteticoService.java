/*
 * Monthly redemption synthetic report, delegated to the remote report API service through the
 * resgateMensal overload chosen by the argument's type.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.viajemais.rjapi.service.RelatorioRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioResgateMensalSinteticoDTO;
import br.com.lanbemex.viajemais.web.gui.dto.ResgateMensalSintetico;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelatorioResgateMensalSinteticoService
		implements RelatorioService<ResgateMensalSintetico, RelatorioResgateMensalSinteticoDTO>  {
	
	@Autowired
	private RelatorioRjApiService relatorioRjApiService;

	@Override
	public ResgateMensalSintetico execute(RelatorioResgateMensalSinteticoDTO argumento) {
		// Takes the first row only; an empty result throws IndexOutOfBoundsException.
		return relatorioRjApiService.resgateMensal(argumento).get(0);
	}

	@Override
	public List<ResgateMensalSintetico> executeLista(RelatorioResgateMensalSinteticoDTO argumento) {
		
		return relatorioRjApiService.resgateMensal(argumento);
	}

}
