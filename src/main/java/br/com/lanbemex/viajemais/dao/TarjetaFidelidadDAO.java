/*
 * Data-access contract for TarjetaFidelidad records: an existence check by a Long number, and
 * loading the card tied to one ClienteTotalBus.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.ClienteTotalBus;
import br.com.lanbemex.viajemais.entidades.TarjetaFidelidad;

public interface TarjetaFidelidadDAO extends GenericDAO<TarjetaFidelidad, Integer> {

    /**
     * Returns a primitive boolean, so callers get an answer without a TarjetaFidelidad object.
     */
    public boolean isExisteTarjetaFidelidad(final Long numeroVideologic);    
    public TarjetaFidelidad loadByCliente(final ClienteTotalBus cliente);
    
}
