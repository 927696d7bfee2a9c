/*
 * Renders a PontuacaoTrecho as three listbox cells: the trecho group description, its classes
 * joined into one string, and the factor rounded half up to two decimals. The entity then goes to
 * value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Classe;
import br.com.lanbemex.viajemais.entidades.PontuacaoTrecho;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

public class PontuacaoTrechoRenderer extends ZKRenderer implements ListitemRenderer<PontuacaoTrecho> {

	@Override
	public void render(Listitem item, PontuacaoTrecho pontuacao, int idx) {
		cell(item, pontuacao.getGrupoTrecho().getDescricao());
		cell(item, join(" / ", pontuacao.getClasses()));
		cell(item, pontuacao.getFator().setScale(2, RoundingMode.HALF_UP).toString());
		value(item, pontuacao);
	}

	/**
	 * Puts the separator only between descriptions: classes A, B, C give "A / B / C", one class
	 * gives "A", and an empty list gives an empty string.
	 */
	private String join(String separator, List<Classe> classes) {
		StringBuilder str = new StringBuilder();
		Iterator<Classe> it = classes.iterator();
		if (it.hasNext()) {
			str.append(it.next().getDescricao());
		}
		while (it.hasNext()) {
			str.append(separator).append(it.next().getDescricao());
		}
		return str.toString();
	}
}
