/*
 * Immutable pair of an internal description and a display label; toString returns descricao, not
 * descricaoView.
 */
package br.com.lanbemex.viajemais.dto;

public class AcaoPontuacaoManual {
	private String descricao;
	private String descricaoView;

	public AcaoPontuacaoManual(final String descricao, final String descricaoView) {
		this.descricao = descricao;
		this.descricaoView = descricaoView;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getDescricaoView() {
		return descricaoView;
	}

	@Override
	public String toString() {
		return descricao;
	}
}
