/*
 * A mutable bean describing a campaign and the line, class, customer category, agency and sales
 * channel items it covers. Every field starts null and the setters accept any value without
 * checks. Dates and hours are kept as strings, so their format, and whether a start comes before
 * its end, depend only on the caller. The list getters return the same list objects the setters
 * received.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import java.util.List;

public class CampanhaDTO {

    private Integer campanhaId;

    private String descricao;

    /**
     * Kept as free text, not as a number or a list of seats.
     */
    private String assentos;

    /**
     * May be null when it was never set.
     */
    private Integer percentualPontosExtra;

    /**
     * Stored as text with no parsing; the start and end values are not compared here.
     */
    private String inicioCampanha;

    private String fimCampanha;

    private String dataInicialViagem;

    private String dataFinalViagem;

    /**
     * Hours are strings too, with no format imposed by this class.
     */
    private String horaInicial;

    private String horaFinal;

    /**
     * Stored by reference and returned as is, so adding items through the getter changes this
     * object's list.
     */
    private List<LinhaDTO> linhas;

    /**
     * ClasseDTO equality uses only classeId, so contains or remove on this list matches items by
     * id.
     */
    private List<ClasseDTO> classes;

    /**
     * CategoriaClienteDTO compares by categoriaClienteId only, so list lookups match by that id.
     */
    private List<CategoriaClienteDTO> categoriasCliente;

    private List<AgenciaDTO> agencias;

    private List<CanalVendaDTO> canaisVenda;

    public Integer getCampanhaId() {
	return campanhaId;
    }

    public void setCampanhaId(Integer campanhaId) {
	this.campanhaId = campanhaId;
    }

    public String getDescricao() {
	return descricao;
    }

    public void setDescricao(String descricao) {
	this.descricao = descricao;
    }

    public String getAssentos() {
	return assentos;
    }

    public void setAssentos(String assentos) {
	this.assentos = assentos;
    }

    public Integer getPercentualPontosExtra() {
	return percentualPontosExtra;
    }

    public void setPercentualPontosExtra(Integer percentualPontosExtra) {
	this.percentualPontosExtra = percentualPontosExtra;
    }

    public String getInicioCampanha() {
	return inicioCampanha;
    }

    public void setInicioCampanha(String inicioCampanha) {
	this.inicioCampanha = inicioCampanha;
    }

    public String getFimCampanha() {
	return fimCampanha;
    }

    public void setFimCampanha(String fimCampanha) {
	this.fimCampanha = fimCampanha;
    }

    public String getDataInicialViagem() {
	return dataInicialViagem;
    }

    public void setDataInicialViagem(String dataInicialViagem) {
	this.dataInicialViagem = dataInicialViagem;
    }

    public String getDataFinalViagem() {
	return dataFinalViagem;
    }

    public void setDataFinalViagem(String dataFinalViagem) {
	this.dataFinalViagem = dataFinalViagem;
    }

    public String getHoraInicial() {
	return horaInicial;
    }

    public void setHoraInicial(String horaInicial) {
	this.horaInicial = horaInicial;
    }

    public String getHoraFinal() {
	return horaFinal;
    }

    public void setHoraFinal(String horaFinal) {
	this.horaFinal = horaFinal;
    }

    public List<LinhaDTO> getLinhas() {
	return linhas;
    }

    public void setLinhas(List<LinhaDTO> linhas) {
	this.linhas = linhas;
    }

    public List<ClasseDTO> getClasses() {
	return classes;
    }

    public void setClasses(List<ClasseDTO> classes) {
	this.classes = classes;
    }

    public List<CategoriaClienteDTO> getCategoriasCliente() {
	return categoriasCliente;
    }

    public void setCategoriasCliente(
	    List<CategoriaClienteDTO> categoriasCliente) {
	this.categoriasCliente = categoriasCliente;
    }

    public List<AgenciaDTO> getAgencias() {
	return agencias;
    }

    public void setAgencias(List<AgenciaDTO> agencias) {
	this.agencias = agencias;
    }

    public List<CanalVendaDTO> getCanaisVenda() {
	return canaisVenda;
    }

    public void setCanaisVenda(List<CanalVendaDTO> canaisVenda) {
	this.canaisVenda = canaisVenda;
    }
}
