/*
 * Movement report, fetched from the remote report API service. The list form also sets the
 * justification language from a property, on Movimentacao as a whole rather than on each row.
 */
package br.com.lanbemex.viajemais.service;

import br.com.lanbemex.enums.IdiomaJustificativa;
import br.com.lanbemex.viajemais.rjapi.service.RelatorioRjApiService;
import br.com.lanbemex.viajemais.util.PropertyHelper;
import br.com.lanbemex.viajemais.web.gui.dto.Movimentacao;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioMovimentoDTO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RelatorioMovimentacaoService implements RelatorioService<Movimentacao, RelatorioMovimentoDTO> {
	
	@Autowired
	private RelatorioRjApiService relatorioRjApiService;

	@Override
	public Movimentacao execute(RelatorioMovimentoDTO argumento) {
		// Unlike executeLista, this path does not set the language; get(0) throws on an empty
		// result.
		return relatorioRjApiService.movimentacoes(argumento).get(0);
	}
	
	@Override
	public List<Movimentacao> executeLista(RelatorioMovimentoDTO dto) {
		List<Movimentacao> movimentacoes = relatorioRjApiService.movimentacoes(dto);
		try {
            // The property is read on every call and upper-cased before conversion, so lower-case
            // values are accepted.
            String idiomaJustificativas = PropertyHelper.get("idioma.justificativas");
            // setIdioma is static, so the language applies to every Movimentacao instance, not
            // only this list.
            Movimentacao.setIdioma(IdiomaJustificativa.toEnum(idiomaJustificativas.toUpperCase()));
        } catch (Exception e) {
            e.printStackTrace();
    	}
		return movimentacoes;
	}
	
}
