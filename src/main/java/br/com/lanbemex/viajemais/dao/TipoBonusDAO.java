/*
 * Data-access contract for TipoBonus records: windowed lists by start index and quantity, with or
 * without a description filter, and counts.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.TipoBonus;

import java.util.List;

public interface TipoBonusDAO extends GenericDAO<TipoBonus, Integer> {

    public List<TipoBonus> buscar(final int registroInicial, final int quantidade);
    public List<TipoBonus> buscarPorDescricao(final String desc,final int registroInicial, final int quantidade);
    /**
     * Has no filter, so it pairs with buscar; countByDescricao pairs with buscarPorDescricao.
     */
    public Long count();
    public Long countByDescricao(final String desc);
    
}
