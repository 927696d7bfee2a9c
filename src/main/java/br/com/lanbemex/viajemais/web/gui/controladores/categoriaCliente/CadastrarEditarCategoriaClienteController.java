/*
 * Drives the window that creates, edits or deletes one client category through
 * CategoriaClienteRjApiService. doAfterCompose picks the mode once: if a "categoriaClienteDTO"
 * argument was passed, that object is loaded into the form (edit), otherwise an empty DTO is made
 * (create). The save handler repeats the same argument check, so the mode stays fixed for the
 * window's life. It then copies the form into the DTO and calls add or update. The twelve monthly
 * redemption limits travel as a single "JAN:n, FEV:n, ..." string, built by limiteResgateMeses and
 * read back by parseLimiteResgateMeses.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.categoriaCliente;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.rjapi.service.CategoriaClienteRjApiService;
import br.com.lanbemex.viajemais.util.UsuarioLogado;
import br.com.lanbemex.viajemais.web.gui.dto.CategoriaClienteDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

/**
 * Prototype scope gives each lookup its own controller, so the per-window DTO and form fields are
 * not shared between open windows.
 */
@Scope("prototype")
@Controller
public class CadastrarEditarCategoriaClienteController extends ForwardPageWindow {

	private static final long serialVersionUID = 3129145486341596805L;

	private final Logger										log								= LoggerFactory.getLogger(CadastrarEditarCategoriaClienteController.class);

	@Autowired
	private CategoriaClienteRjApiService	categoriaClienteRjApiService;

	/**
	 * Either the object received as the window argument or a fresh DTO; the copy methods write
	 * form values into it just before it is sent to the service.
	 */
	private CategoriaClienteDTO						categoriaClienteDTO;

	private Textbox												txtDescricao;

	/**
	 * Shows the category id in edit mode; the delete handler reads the id from this box, not from
	 * the DTO.
	 */
	private Intbox												intId;
	private Intbox												intPontosPorAniversario;
	private Intbox												intPercentualPontosAcumular;
	private Intbox												intMaximoResgatePorDia;
	private Intbox												intFaixaPontosInicial;
	private Intbox												intFaixaPontosFinal;
	/**
	 * The twelve month boxes are read in calendar order by limiteResgateMeses and filled by
	 * copyFromCategoriaClienteToForm from the parsed month keys.
	 */
	private Intbox												intResgateJaneiro;
	private Intbox												intResgateFevereiro;
	private Intbox												intResgateMarco;
	private Intbox												intResgateAbril;
	private Intbox												intResgateMaio;
	private Intbox												intResgateJunho;
	private Intbox												intResgateJulho;
	private Intbox												intResgateAgosto;
	private Intbox												intResgateSetembro;
	private Intbox												intResgateOutubro;
	private Intbox												intResgateNovembro;
	private Intbox												intResgateDezembro;

	public CadastrarEditarCategoriaClienteController() {
		super();
	}

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);
		if (!hasArgument("categoriaClienteDTO")) {
			this.categoriaClienteDTO = new CategoriaClienteDTO();
		} else {
			this.categoriaClienteDTO = (CategoriaClienteDTO) getArgument("categoriaClienteDTO");
			// Only edit mode fills the form; in create mode the boxes keep whatever the page
			// defines.
			copyFromCategoriaClienteToForm();
		}
	}

	public void onClick$btnSalvar(Event event) {
		if (!hasArgument("categoriaClienteDTO")) {
			// Nothing is copied or sent unless the user confirms the dialog.
			if (question("cadastrarEditarCategoriaClienteController.messagebox.salvarCategoriaClienteConfirma", "cadastrarEditarCategoriaClienteController.window.titleNovo")) {
				try {
					copyFromFormToCategoriaCliente();

					this.categoriaClienteRjApiService.adicionarCategoriaCliente(this.categoriaClienteDTO);

					information("cadastrarEditarCategoriaClienteController.messagebox.salvarCategoriaClienteConcluido", "cadastrarEditarCategoriaClienteController.window.titleNovo");

					close();
				} catch (Exception e) {
					log.info(e.getMessage());
					information("cadastrarEditarCategoriaClienteController.messagebox.salvarCategoriaClienteErro", "cadastrarEditarCategoriaClienteController.window.titleNovo");
				}
			}
		} else {
			if (question("cadastrarEditarCategoriaClienteController.messagebox.editarCategoriaClienteConfirma", "cadastrarEditarTipoBonusController.window.titleEditar")) {
				try {
					// The editing user is stamped here and again inside
					// copyFromFormToCategoriaClienteEditar; the later write is the one that is
					// sent.
					this.categoriaClienteDTO.setUsuarioEdicaoId(UsuarioLogado.getUsuario().getId());
					copyFromFormToCategoriaClienteEditar();

					categoriaClienteRjApiService.atualizarCategoriaCliente(this.categoriaClienteDTO);

					information("cadastrarEditarCategoriaClienteController.messagebox.editarCategoriaClienteConcluido", "cadastrarEditarTipoBonusController.window.titleEditar");

					close();
				} catch (RjApiException e) {
					log.info(e.getMessage());

					if (e.getMessage().contains("A nova faixa de pontos colide com uma faixa já existente")) {
						information("cadastrarEditarCategoriaClienteController.messagebox.colisaoFaixaDePontosErro", "cadastrarEditarCategoriaClienteController.window.titleNovo");
					} else if (e.getMessage().contains("Limite de resgates diário não pode ser maior que o mensal.")) {
						information("cadastrarEditarCategoriaClienteController.messagebox.diarioMaiorQueMensalErro", "cadastrarEditarCategoriaClienteController.window.titleNovo");
					} else {
						information("cadastrarEditarCategoriaClienteController.messagebox.editarCategoriaClienteErro", "cadastrarEditarCategoriaClienteController.window.titleNovo");
					}
				}
			}
		}

	}

	/**
	 * This is the edit-mode copy. It keeps the DTO's existing id and creator and stamps the edit
	 * date as well as the editing user.
	 */
	private void copyFromFormToCategoriaClienteEditar() {
		// The description is upper-cased on both the create and edit copies, so stored
		// descriptions are always upper case.
		this.categoriaClienteDTO.setDescricao(txtDescricao.getValue().toUpperCase());
		this.categoriaClienteDTO.setPontosPorAniversario(intPontosPorAniversario.getValue());
		this.categoriaClienteDTO.setPercentualPontosAcumular(intPercentualPontosAcumular.getValue());
		this.categoriaClienteDTO.setMaximoResgatePorDia(intMaximoResgatePorDia.getValue());
		this.categoriaClienteDTO.setFaixaPontosInicial(intFaixaPontosInicial.getValue());
		this.categoriaClienteDTO.setFaixaPontosFinal(intFaixaPontosFinal.getValue());
		// Month limits are re-serialized from the form, replacing the whole string rather than
		// merging with the previous value.
		this.categoriaClienteDTO.setLimiteResgateMeses(limiteResgateMeses());
		this.categoriaClienteDTO.setDataEdicao(DateUtil.toStringDate(new Date()));
		this.categoriaClienteDTO.setUsuarioEdicaoId(UsuarioLogado.getUsuario().getId());
	}

	private void copyFromCategoriaClienteToForm() {
		intId.setValue(categoriaClienteDTO.getCategoriaClienteId());
		txtDescricao.setValue(categoriaClienteDTO.getDescricao());
		intPontosPorAniversario.setValue(this.categoriaClienteDTO.getPontosPorAniversario());
		intPercentualPontosAcumular.setValue(this.categoriaClienteDTO.getPercentualPontosAcumular());
		intMaximoResgatePorDia.setValue(this.categoriaClienteDTO.getMaximoResgatePorDia());
		intFaixaPontosInicial.setValue(this.categoriaClienteDTO.getFaixaPontosInicial());
		intFaixaPontosFinal.setValue(this.categoriaClienteDTO.getFaixaPontosFinal());

		// Months absent from the stored string show as 0 through getOrDefault.
		Map<String, Integer> resgates = parseLimiteResgateMeses(this.categoriaClienteDTO.getLimiteResgateMeses());

		intResgateJaneiro.setValue(resgates.getOrDefault("JAN", 0));
		intResgateFevereiro.setValue(resgates.getOrDefault("FEV", 0));
		intResgateMarco.setValue(resgates.getOrDefault("MAR", 0));
		intResgateAbril.setValue(resgates.getOrDefault("ABR", 0));
		intResgateMaio.setValue(resgates.getOrDefault("MAI", 0));
		intResgateJunho.setValue(resgates.getOrDefault("JUN", 0));
		intResgateJulho.setValue(resgates.getOrDefault("JUL", 0));
		intResgateAgosto.setValue(resgates.getOrDefault("AGO", 0));
		intResgateSetembro.setValue(resgates.getOrDefault("SET", 0));
		intResgateOutubro.setValue(resgates.getOrDefault("OUT", 0));
		intResgateNovembro.setValue(resgates.getOrDefault("NOV", 0));
		intResgateDezembro.setValue(resgates.getOrDefault("DEZ", 0));

	}

	/**
	 * Id 0 marks a new record for the add call, and the creating user is set instead of an editing
	 * user.
	 */
	private void copyFromFormToCategoriaCliente() {
		this.categoriaClienteDTO.setCategoriaClienteId(0);
		this.categoriaClienteDTO.setDescricao(txtDescricao.getValue().toUpperCase());
		this.categoriaClienteDTO.setPontosPorAniversario(intPontosPorAniversario.getValue());
		this.categoriaClienteDTO.setPercentualPontosAcumular(intPercentualPontosAcumular.getValue());
		this.categoriaClienteDTO.setMaximoResgatePorDia(intMaximoResgatePorDia.getValue());
		this.categoriaClienteDTO.setFaixaPontosInicial(intFaixaPontosInicial.getValue());
		this.categoriaClienteDTO.setFaixaPontosFinal(intFaixaPontosFinal.getValue());
		this.categoriaClienteDTO.setLimiteResgateMeses(limiteResgateMeses());
		this.categoriaClienteDTO.setUsuarioCadastroId(UsuarioLogado.getUsuario().getId());
	}

	/**
	 * Builds the month string in fixed JAN to DEZ order with ", " separators. For example, 5 in
	 * every box except an empty February gives "JAN:5, FEV:null, MAR:5, ..." before the replace,
	 * and "JAN:5, FEV:0, MAR:5, ..." after it. This is the format parseLimiteResgateMeses expects.
	 */
	private String limiteResgateMeses() {
		StringBuilder limiteResgateMeses = new StringBuilder();

		limiteResgateMeses.append("JAN:").append(intResgateJaneiro.getValue()).append(", ");
		limiteResgateMeses.append("FEV:").append(intResgateFevereiro.getValue()).append(", ");
		limiteResgateMeses.append("MAR:").append(intResgateMarco.getValue()).append(", ");
		limiteResgateMeses.append("ABR:").append(intResgateAbril.getValue()).append(", ");
		limiteResgateMeses.append("MAI:").append(intResgateMaio.getValue()).append(", ");
		limiteResgateMeses.append("JUN:").append(intResgateJunho.getValue()).append(", ");
		limiteResgateMeses.append("JUL:").append(intResgateJulho.getValue()).append(", ");
		limiteResgateMeses.append("AGO:").append(intResgateAgosto.getValue()).append(", ");
		limiteResgateMeses.append("SET:").append(intResgateSetembro.getValue()).append(", ");
		limiteResgateMeses.append("OUT:").append(intResgateOutubro.getValue()).append(", ");
		limiteResgateMeses.append("NOV:").append(intResgateNovembro.getValue()).append(", ");
		limiteResgateMeses.append("DEZ:").append(intResgateDezembro.getValue());

		// An empty month box is sent as 0, the value the form shows for a missing month.
		return limiteResgateMeses.toString().replace(":null", ":0");
	}

	/**
	 * Splits on ", " into pairs, then each pair on ":"; for example, "JAN:5, FEV:0" yields {JAN=5,
	 * FEV=0}. A null or empty string gives an empty map. A value that is not an integer makes
	 * Integer.parseInt throw, and the exception leaves doAfterCompose.
	 */
	private Map<String, Integer> parseLimiteResgateMeses(String limiteResgateMeses) {
		Map<String, Integer> resgates = new HashMap<>();

		if (limiteResgateMeses != null && !limiteResgateMeses.isEmpty()) {
			String[] mesValorPairs = limiteResgateMeses.split(", ");
			for (String pair : mesValorPairs) {
				String[] mesValor = pair.split(":");
				// Pairs without exactly one colon are skipped, so their month falls back to 0 in
				// the form.
				if (mesValor.length == 2) {
					String mes = mesValor[0].trim();
					Integer valor = Integer.parseInt(mesValor[1].trim());
					resgates.put(mes, valor);
				}
			}
		}

		return resgates;
	}

	/**
	 * Deletes by the id in intId after confirmation. Service errors and any other exception show
	 * different error texts, and on either failure the window stays open.
	 */
	public void onClick$btnExcluir(Event event) {
		if (question("cadastrarEditarCategoriaClienteController.messagebox.excluirCategoriaClienteConfirma", "cadastrarEditarCategoriaClienteController.window.titleExcluir")) {
			try {
				categoriaClienteRjApiService.apagarCategoria(intId.getValue());
				information("cadastrarEditarCategoriaClienteController.messagebox.excluirCategoriaClienteConcluido", "cadastrarEditarCategoriaClienteController.window.titleExcluir");
				close();
			} catch (RjApiException e) {
				e.printStackTrace();
				error("cadastrarEditarCategoriaClienteController.message.erro.text.deletarCategoria", "cadastrarEditarCategoriaClienteController.message.erro.title.deletarCategoria");
			} catch (Exception e) {
				e.printStackTrace();
				error("cadastrarEditarCategoriaClienteController.message.erro.text.erroNaoMapeado", "cadastrarEditarCategoriaClienteController.message.erro.title.deletarCategoria");
			}

		}
	}
}
