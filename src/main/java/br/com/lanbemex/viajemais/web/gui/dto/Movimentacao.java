/*
 * Holds one row of a points-movement report: customer, company, trip, ticket and balance data
 * built once through the constructor. The getters shape values for display, formatting numbers
 * with RelatorioUtil, turning null amounts into empty strings, deriving the current balance and a
 * sign, and translating the movement type. The translation reads one static language shared by
 * every instance, so setIdioma must run before getTipo is called on a row whose type is one it
 * translates.
 */
package br.com.lanbemex.viajemais.web.gui.dto;

import br.com.lanbemex.enums.IdiomaJustificativa;
import br.com.lanbemex.viajemais.entidades.Justificativa;
import br.com.lanbemex.viajemais.utils.RelatorioUtil;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class Movimentacao {

	private final BigDecimal clienteId;
	private final BigDecimal empresaId;
	private final Date dataVenda;
	private final Date dataViagem;
	private final BigDecimal numBilhete;
	private final BigDecimal numServico;
	private final String poltrona;
	private BigDecimal valorTotalPassagem;
	private final BigDecimal pontos;
	private final String tipo;
	private final String origem;
	private final String destino;
	private final BigDecimal statusCliente;
	private final String categoriaCliente;
	private final String empresaCliente;
	private final String numeroDocumento;
	private final String nomeCliente;
	private final Date dataCadastro;
	private int saldoEntradas;
	private int saldoSaidas;
	private final String natureza;
	/**
	 * Static, so one call to setIdioma changes the language for every row at once, and the last
	 * call wins.
	 */
	private static IdiomaJustificativa IDIOMA;

	public Movimentacao(BigDecimal clienteId, BigDecimal empresaId, Date dataVenda, Date dataViagem,
			BigDecimal numBilhete, BigDecimal numServico, String poltrona, BigDecimal valorTotalPassagem,
			BigDecimal pontos, String tipo, String origem, String destino, BigDecimal statusCliente,
			String categoriaCliente, String empresaCliente, String numeroDocumento, String nomeCliente,
			Date dataCadastro, BigDecimal saldoEntradas, BigDecimal saldoSaidas, BigDecimal saldoAtual,
			List<Justificativa> justificativas, String natureza) {
		this.clienteId = clienteId;
		this.empresaId = empresaId;
		this.dataVenda = dataVenda;
		this.dataViagem = dataViagem;
		this.numBilhete = numBilhete;
		this.numServico = numServico;
		this.poltrona = poltrona;
		this.valorTotalPassagem = valorTotalPassagem;
		this.pontos = pontos;
		this.tipo = tipo;
		this.origem = origem;
		this.destino = destino;
		this.statusCliente = statusCliente;
		this.categoriaCliente = categoriaCliente;
		this.empresaCliente = empresaCliente;
		this.numeroDocumento = numeroDocumento;
		this.nomeCliente = nomeCliente;
		this.dataCadastro = dataCadastro;
		// intValue drops any fraction, so 12.7 is stored as 12, and a null balance throws here.
		this.saldoEntradas = saldoEntradas.intValue();
		this.saldoSaidas = saldoSaidas.intValue();
		this.natureza = natureza;
	}

	public static void setIdioma(IdiomaJustificativa idioma) {
		IDIOMA = idioma;
	}

	public String getNatureza() {
		return natureza;
	}

	public String getValorTotalPassagem() {
		if (valorTotalPassagem != null)
			return RelatorioUtil.formatarNumero(valorTotalPassagem);

		return "";
	}

	public void setValorTotalPassagem(BigDecimal valorTotalPassagem) {
		this.valorTotalPassagem = valorTotalPassagem;
	}

	public BigDecimal getClienteId() {
		return clienteId;
	}

	public BigDecimal getEmpresaId() {
		return empresaId;
	}

	public Date getDataVenda() {
		return dataVenda;
	}

	public Date getDataViagem() {
		return dataViagem;
	}

	public Integer getNumBilhete() {
		if (numBilhete != null)
			return numBilhete.intValue();

		return null;
	}

	public Integer getNumServico() {
		if (numServico != null)
			return numServico.intValue();

		return null;
	}

	public String getPoltrona() {
		return poltrona;
	}

	public String getPontos() {
		if (pontos != null)
			return RelatorioUtil.formatarNumero(Integer.valueOf(pontos.intValue()));

		return "";
	}

	// Translates the movement type into the configured language
	public String getTipo() {

		// A null type throws here. Spanish translates five types and Portuguese only RESCATES, and
		// any other pair returns the stored text, so CADASTRO under Portuguese stays CADASTRO. The
		// language is read only after a type matches, because && stops early.
		if (tipo.equals("RESCATES")
				&& IDIOMA.getDescricao().equals(IdiomaJustificativa.ESPANHOL.getDescricao())) {
			return "REDENCIÓN";
		}
		
		if (tipo.equals("CADASTRO")
				&& IDIOMA.getDescricao().equals(IdiomaJustificativa.ESPANHOL.getDescricao())) {
			return "REGISTRO";
		}
		
		if (tipo.equals("ESTORNO")
				&& IDIOMA.getDescricao().equals(IdiomaJustificativa.ESPANHOL.getDescricao())) {
			return "REVERSIÓN";
		}
		
		if (tipo.equals("RESCATES")
				&& IDIOMA.getDescricao().equals(IdiomaJustificativa.PORTUGUES.getDescricao())) {
			return "RESGATE";
		}
		
		if (tipo.equals("AUTOMATICO")
				&& IDIOMA.getDescricao().equals(IdiomaJustificativa.ESPANHOL.getDescricao())) {
			return "AUTOMÁTICO";
		}
		
		if (tipo.equals("PONTOS POR ANIVERSÁRIO")
				&& IDIOMA.getDescricao().equals(IdiomaJustificativa.ESPANHOL.getDescricao())) {
			return "BONO DE CUMPLEAÑOS";
		}

		return tipo;
	}

	public String getOrigem() {
		return origem;
	}

	public String getDestino() {
		return destino;
	}

	public BigDecimal getStatusCliente() {
		return statusCliente;
	}

	public String getCategoriaCliente() {
		return categoriaCliente;
	}

	public String getEmpresaCliente() {
		// A null company is shown as TODAS rather than as an empty cell.
		return empresaCliente == null ? "TODAS" : empresaCliente;
	}

	public String getNumeroDocumento() {
		return numeroDocumento;
	}

	public String getNomeCliente() {
		return nomeCliente;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public int getSaldoEntradas() {
		return saldoEntradas;
	}

	public int getSaldoSaidas() {
		return saldoSaidas;
	}

	public int getSaldoAtual() {
		// Derived rather than stored: 150 entries minus 40 exits gives 110, and more exits than
		// entries give a negative result.
		return saldoEntradas - saldoSaidas;
	}

	// Sign shown for the movement: credit, debit or neutral
	public String getSinal() {
		// A null nature throws here. Only the exact texts CREDITO and DEBITO get + and -, and any
		// other value falls through to =.
		if (getNatureza().equals("CREDITO"))
			return "+";

		if (getNatureza().equals("DEBITO"))
			return "-";
		return "=";
	}
}
