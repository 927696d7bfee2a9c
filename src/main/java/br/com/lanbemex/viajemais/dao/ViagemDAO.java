/*
 * Data-access contract for Viagem records: search by status alone or within a date range, by
 * Linha, and by dates with one or several codes, plus two boolean checks.
 */
package br.com.lanbemex.viajemais.dao;

import br.com.lanbemex.viajemais.entidades.Linha;
import br.com.lanbemex.viajemais.entidades.Viagem;

import java.util.Date;
import java.util.List;

public interface ViagemDAO extends GenericDAO<Viagem, Integer> {

    public List<Viagem> buscarViagensPorStatus(Viagem.Status status);

    /**
     * Returns only a boolean for a bpe String, not the matching Viagem.
     */
    boolean existsBpe(String bpe);

    /**
     * Adds a start and end Date to the status-only overload above.
     */
    public List<Viagem> buscarViagensPorStatus(Viagem.Status status, Date inicioViagem, Date fimViagem);

    public List<Viagem> buscarViagensPorLinha(Linha linha, Viagem.Status status, Date inicioViagem, Date fimViagem);

    /**
     * Takes a List of Integer codes, while the retroactive variant below takes a single codigo.
     */
    List<Viagem> buscarViagensTotalBusPorData(Date inicio, Date fim, List<Integer> codigos);

    List<Viagem> buscarViagensTotalBusPorDataRetroativa(Date inicio, Date fim, Integer codigo);

    /**
     * Identifies a trip by date, ticket number, service number and seat together, all four needed
     * for one check.
     */
    boolean isViagemNaoExisteNaTabelaFdViagem(final Date dataViagem, final Integer numeroBilhete, final Integer numeroServico, final String poltrona);

}
