/*
 * Data-access contract for TrechoServicoInativo records filtered by Tipo, with a list taking
 * inicio and pagina and a matching count.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.TrechoServicoInativo;

import java.util.List;

public interface TrechoServicoInativoDAO extends GenericDAO<TrechoServicoInativo, Integer> {

    List<TrechoServicoInativo> buscarPorTipo(TrechoServicoInativo.Tipo tipo, int inicio, int pagina);
    Long countByTipo(TrechoServicoInativo.Tipo tipo);

}
