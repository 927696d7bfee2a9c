/*
 * Holds one marketplace product as plain mutable fields with a getter and setter each; it defines
 * no equals, hashCode or toString, so two instances compare by identity.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

/**
 * A product of the marketplace, redeemed with points, as the RJ API keeps it.
 */
public class MarketplaceProdutoDTO {

    private Long produtoId;

    private String nomeProduto;

    private String descricao;

    private String tipoProduto;

    /**
     * Price in points; boxed, so it stays null until the setter or a deserializer fills it.
     */
    private Integer precoPontos;

    private String urlImagem;

    /**
     * Boxed, so getActivo gives null for a product never set, while setActivo takes a primitive
     * boolean and so can only store true or false.
     */
    private Boolean activo;

    public Long getProdutoId() {
	return produtoId;
    }

    public void setProdutoId(Long produtoId) {
	this.produtoId = produtoId;
    }

    public String getNomeProduto() {
	return nomeProduto;
    }

    public void setNomeProduto(String nomeProduto) {
	this.nomeProduto = nomeProduto;
    }

    public String getDescricao() {
	return descricao;
    }

    public void setDescricao(String descricao) {
	this.descricao = descricao;
    }

    public String getTipoProduto() {
	return tipoProduto;
    }

    public void setTipoProduto(String tipoProduto) {
	this.tipoProduto = tipoProduto;
    }

    public Integer getPrecoPontos() {
	return precoPontos;
    }

    public void setPrecoPontos(Integer precoPontos) {
	this.precoPontos = precoPontos;
    }

    public String getUrlImagem() {
	return urlImagem;
    }

    public void setUrlImagem(String urlImagem) {
	this.urlImagem = urlImagem;
    }

    public Boolean getActivo() {
	return activo;
    }

    public void setActivo(boolean activo) {
	this.activo = activo;
    }
}
