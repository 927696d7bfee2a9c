package br.com.lanbemex.viajemais.dto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A redemption of a period, as CarrinhoDAO.findExtratoPorEmpresaData selects it.
 */
public class ResgateBean {

	private String documento;

	private Date dataVenda;

	private String bilhete;

	private String origem;

	private String destino;

	private BigDecimal pontos;
}
