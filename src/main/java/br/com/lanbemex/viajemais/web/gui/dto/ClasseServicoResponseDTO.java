/*
 * An immutable record of an id, a description, a monthly redemption limit and a per-trip limit,
 * set in one constructor. Only descricao can be null, since the other three fields are primitive
 * ints.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class ClasseServicoResponseDTO {

  private final int id;
  private final String descricao;
  private final int limiteResgateMensal;
  private final int limitePorViagem;
  public ClasseServicoResponseDTO(int id, String descricao, int limiteResgateMensal, int limitePorViagem) {
    this.id = id;
    this.descricao = descricao;
    this.limiteResgateMensal = limiteResgateMensal;
    this.limitePorViagem = limitePorViagem;
  }
  public int getId() {
    return id;
  }
  public String getDescricao() {
    return descricao;
  }
  public int getLimiteResgateMensal() {
    return limiteResgateMensal;
  }
  public int getLimitePorViagem() {
    return limitePorViagem;
  }
  
  
}
