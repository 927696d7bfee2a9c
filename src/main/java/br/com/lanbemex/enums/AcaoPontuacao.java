/*
 * Two scoring actions, each carrying a text equal to its constant name and looked up by that text.
 */
package br.com.lanbemex.enums;

public enum AcaoPontuacao {
	
	SOMAR("SOMAR"), SUBTRAIR("SUBTRAIR"); 
	
	private String descricao; 
	
	private AcaoPontuacao(String descricao) {
		this.descricao = descricao;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * Does an exact, case-sensitive match on descricao. An unknown or null value throws
	 * NullPointerException instead of returning null.
	 */
	public static AcaoPontuacao toEnum (String descricao){
		for (AcaoPontuacao acao : AcaoPontuacao.values()) {
			if (acao.getDescricao().equals(descricao)){
				return acao;
			}
		}
		throw new NullPointerException("Acao de pontuacao nao encontrada.");
	}
	
}
