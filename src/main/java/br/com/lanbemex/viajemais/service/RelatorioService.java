/*
 * Report contract: argument E yields one result T or a list of T.
 */
package br.com.lanbemex.viajemais.service;

import java.util.List;

public interface RelatorioService<T, E> {
	
	T execute(E argumento);
	List<T> executeLista(E argumento);

}
