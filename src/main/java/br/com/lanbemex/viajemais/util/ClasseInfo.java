/*
 * Exposes one description string for the types that implement it.
 */
package br.com.lanbemex.viajemais.util;

public interface ClasseInfo {
	
	String getDescricao();

}
