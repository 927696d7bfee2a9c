/*
 * Carries a client id, a company id, a quantity and a reason for a manual credit. The fields are
 * not final, but with no setters their values stay as the constructor set them. The quantity is
 * not checked for sign or range.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class CreditoManualDTO {

  private int clienteId;
  private int empresaId;
  private int qtd;
  private String motivo;
  public CreditoManualDTO(int clienteId, int empresaId, int qtd, String motivo) {
    this.clienteId = clienteId;
    this.empresaId = empresaId;
    this.qtd = qtd;
    this.motivo = motivo;
  }
  public int getClienteId() {
    return clienteId;
  }
  public int getEmpresaId() {
    return empresaId;
  }
  public int getQtd() {
    return qtd;
  }
  public String getMotivo() {
    return motivo;
  }
  
  
}
