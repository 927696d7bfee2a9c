/*
 * Justification languages, each with a descricao equal to its constant name.
 */
package br.com.lanbemex.enums;

public enum IdiomaJustificativa {
	ESPANHOL("ESPANHOL"), PORTUGUES("PORTUGUES");
	
	private final String descricao;
	
	private IdiomaJustificativa (String idioma){
		this.descricao = idioma;
	}
	
	public String getDescricao(){
		return this.descricao;
	}
	
	/**
	 * Does a case-sensitive lookup by descricao. When nothing matches, including for null, it
	 * throws NullPointerException.
	 */
	public static IdiomaJustificativa toEnum(String valor){
		for (IdiomaJustificativa idioma : IdiomaJustificativa.values()) {
			if (idioma.getDescricao().equals(valor)){
				return idioma;
			}
		}
		throw new NullPointerException ("Idioma de Justificativa nao encontrado.");
	}

}
