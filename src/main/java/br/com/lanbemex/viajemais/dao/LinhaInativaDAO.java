/*
 * Data-access contract for LinhaInativa records filtered by Tipo: a list taking inicio and pagina,
 * plus a matching count.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.LinhaInativa;

import java.util.List;

public interface LinhaInativaDAO extends GenericDAO<LinhaInativa, Integer> {

    List<LinhaInativa> buscarPorTipo(LinhaInativa.Tipo tipo, int inicio, int pagina);
    Long countByTipo(LinhaInativa.Tipo tipo);

}
