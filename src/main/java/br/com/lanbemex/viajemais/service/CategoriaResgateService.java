/*
 * Contract for getting the list of category ids that allow redemption.
 */
package br.com.lanbemex.viajemais.service;

import java.util.List;

public interface CategoriaResgateService {
	List<Integer> buscarCategoriasResgate(); 
}
