/*
 * Exposes a description and a GrupoTrecho.Sentido value for the types that implement it.
 */
package br.com.lanbemex.viajemais.util;

import br.com.lanbemex.viajemais.entidades.GrupoTrecho;

public interface GrupoTrechoInfo {
	
	String getDescricao();
	
	GrupoTrecho.Sentido getSentido();

}
