/*
 * An immutable triple of an id, a monthly redemption limit and a per-trip limit. All three are
 * primitive ints, so none can be null, and a missing value has to be sent as some number.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class ClasseServicoRequestDTO {
  private final int id;
  private final int limiteResgateMensal;
  private final int limitePorViagem;
  public ClasseServicoRequestDTO(int id, int limiteResgateMensal, int limitePorViagem) {
    this.id = id;
    this.limiteResgateMensal = limiteResgateMensal;
    this.limitePorViagem = limitePorViagem;
  }
  public int getId() {
    return id;
  }
  public int getLimiteResgateMensal() {
    return limiteResgateMensal;
  }
  public int getLimitePorViagem() {
    return limitePorViagem;
  }
  
  
}
