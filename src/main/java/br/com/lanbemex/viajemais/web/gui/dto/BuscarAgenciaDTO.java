/*
 * Holds a codigo string set once by the constructor; the private setter leaves no way to change it
 * afterwards.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

public class BuscarAgenciaDTO {
    
    private String codigo;
    
    public BuscarAgenciaDTO(String codigo) {
	setCodigo(codigo);
    }
    
    private void setCodigo(String codigo) {
	this.codigo = codigo;
    }
    
    public String getCodigo() {
	return codigo;
    }
}
