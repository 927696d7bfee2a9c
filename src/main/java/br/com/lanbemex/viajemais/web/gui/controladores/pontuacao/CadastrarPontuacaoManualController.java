/*
 * Backs a ZK window that credits or debits a client's points by hand. On compose it offers two
 * actions, SOMAR and SUBTRAIR, and leaves the justification combo empty. Choosing an action
 * reloads that combo with active justifications whose type fits the action. The document and
 * company boxes look up and show the matching names. Saving looks the client up by document and
 * company, posts the points through PontoDetalheService and closes the window. The justification
 * editor opens with the selected entry or a blank one and receives this controller as
 * parentController, and the public cargarJustificativas reloads the combo.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.pontuacao;

import br.com.lanbemex.enums.AcaoPontuacao;
import br.com.lanbemex.enums.IdiomaJustificativa;
import br.com.lanbemex.viajemais.dto.AcaoPontuacaoManual;
import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.entidades.Empresa;
import br.com.lanbemex.viajemais.entidades.Justificativa;
import br.com.lanbemex.viajemais.service.ClienteService;
import br.com.lanbemex.viajemais.service.EmpresaService;
import br.com.lanbemex.viajemais.service.JustificativaService;
import br.com.lanbemex.viajemais.service.PontoDetalheService;
import br.com.lanbemex.viajemais.util.PropertyHelper;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.AcaoPontuacaoManualRenderer;
import br.com.lanbemex.viajemais.zk.renderer.JustificativaRenderer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

@Controller
@Scope("prototype")
public class CadastrarPontuacaoManualController extends ForwardPageWindow {

	private static final long serialVersionUID = -129427731483636107L;
	private final Logger logger = LoggerFactory.getLogger(CadastrarPontuacaoManualController.class);
	
	/**
	 * Static, so the property is read once when the class loads: the value espanhol selects
	 * ESPANHOL and any other value selects PORTUGUES. The per-instance idioma below is the enum
	 * for that name and is passed to every justification lookup.
	 */
	private static final String idiomaJustificativa = PropertyHelper.get("idioma.relatorio").equals("espanhol") ? "ESPANHOL" : "PORTUGUES";
	private final IdiomaJustificativa idioma = IdiomaJustificativa.toEnum(idiomaJustificativa);
	
	@Autowired
	private ClienteService clienteService;

	@Autowired
	private EmpresaService empresaService;

	@Autowired
	private PontoDetalheService pontoDetalheService;

	@Autowired
	private JustificativaService justificativaService;

	/**
	 * These components carry no annotation and are matched to the page by field name; the handler
	 * methods below follow ZK's event$componentId naming.
	 */
	private Textbox txtDocCliente;
	private Textbox txtNomeCliente;
	private Textbox txtCodEmpresa;
	private Textbox txtNomeEmpresa;
	private Intbox intPontos;
	private Combobox cmbJustificativa;
	private Combobox cmbAcao;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		
		super.doAfterCompose(window);
		
		// Only these two actions exist. The handlers below tell them apart by getDescricao, and
		// filtering matches it against SOMAR and SUBTRAIR without regard to case.
		final List<AcaoPontuacaoManual> acaoPontuacao = Arrays.asList(
			    new AcaoPontuacaoManual("SOMAR", "CRÉDITO"),
			    new AcaoPontuacaoManual("SUBTRAIR", "DÉBITO")
			);
		
		final List<Justificativa> justificativas =  this.justificativaService.listar(AcaoPontuacao.SOMAR, this.idioma);
		List<Justificativa> justificativasAtivas = this.filtrarJustificativasAtivas(justificativas);
		
		// The justification list stays empty until an action is chosen
		justificativasAtivas.clear();
		
		this.cmbAcao.setItemRenderer(new AcaoPontuacaoManualRenderer<AcaoPontuacaoManual>());
		this.cmbAcao.setModel(new ListModelList<AcaoPontuacaoManual>(acaoPontuacao));
		
		this.cmbJustificativa.setItemRenderer(new JustificativaRenderer<Justificativa>());
		this.cmbJustificativa.setModel(new ListModelList<Justificativa>(justificativasAtivas));
	}

	/**
	 * Any failure ends in the not-found message, including a null lookup result that then fails on
	 * getNombcliente. In that case the name box keeps its previous text.
	 */
	public void onChange$txtDocCliente(Event event) {
		try {
			ClienteDetalhe cliente = clienteService.buscarPorDocumento(txtDocCliente.getValue());
			txtNomeCliente.setText(cliente.getNombcliente());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			exclamation("pontuacao.msgClienteNaoLocalizado", "pontuacao.title");
		}
	}

	/**
	 * The code must be a decimal integer: parseInt throws NumberFormatException on blank or
	 * non-numeric text, which is not caught here. A null lookup result shows the not-found message
	 * instead.
	 */
	public void onChange$txtCodEmpresa(Event event) {
		Empresa empresa = empresaService.buscarPorId(Integer.parseInt(txtCodEmpresa.getValue()));
		if (empresa != null) {
			txtNomeEmpresa.setText(empresa.getNome());
		} else {
			exclamation("pontuacao.msgEmpresaNaoLocalizada", "pontuacao.title");
		}
	}

	/**
	 * The justification, action and points are read before the try, so both combos need a
	 * selection and the points box needs a value. Without them the handler throws before close is
	 * reached and the window stays open.
	 */
	public void onClick$btnSalvar(Event event) {
		Justificativa justificativa = cmbJustificativa.getSelectedItem().getValue();
		AcaoPontuacaoManual acao = cmbAcao.getSelectedItem().getValue();
		BigDecimal pontos = new BigDecimal(intPontos.getValue());
		try {
			// The client is found by document and company together here, unlike the document-only
			// lookup used for display, so both boxes must hold values that match one client.
			ClienteDetalhe cliente = clienteService.buscarPorDocumentoAndEmpresa(txtDocCliente.getValue(), Integer.parseInt(txtCodEmpresa.getValue()));
			
			// Which service call runs depends on comparing the chosen action's description with
			// the enum's description. The two checks are separate ifs, one for each listed action.
			if (acao.getDescricao().equals(AcaoPontuacao.SOMAR.getDescricao())) {
				pontoDetalheService.adicionaPontoManual(cliente, pontos, justificativa);
			}
			if (acao.getDescricao().equals(AcaoPontuacao.SUBTRAIR.getDescricao())) {
				pontoDetalheService.debitoManual(cliente, pontos, justificativa);
			}
			information("pontuacao.msgPontuacaoSucesso", "pontuacao.manual.title");
		} catch (Exception e) {
			e.printStackTrace();
			error("pontuacao.msgErroInterno", "pontuacao.manual.title");
		}
		// Closing follows both the success and the error message, so the window shuts whether or
		// not points were posted.
		this.close();
	}
	
	/**
	 * Rebuilds the justification options for the chosen action: it fetches by action and language,
	 * keeps the active entries, then keeps those whose type fits the action. The selection is
	 * cleared before the new model goes in, so no entry from the old list stays chosen. A cleared
	 * action combo shows a warning instead, and any exception is logged and reported.
	 */
	public void onChange$cmbAcao(final Event event){
		try{
			if(cmbAcao.getSelectedItem() != null){
				AcaoPontuacaoManual acao = cmbAcao.getSelectedItem().getValue();
				// toEnum turns the description back into the enum the service query takes.
				AcaoPontuacao acaoPontuacao = AcaoPontuacao.toEnum(acao.getDescricao());
				final List<Justificativa> justificativas =  this.justificativaService.listar(acaoPontuacao, this.idioma);
				
				List<Justificativa> justificativasAtivas = this.filtrarJustificativasAtivas(justificativas);
				List<Justificativa> justificativasFiltradas = this.filtrarJustificativas(justificativasAtivas, acao);
				this.cmbJustificativa.setSelectedItem(null);
				this.cmbJustificativa.setItemRenderer(new JustificativaRenderer<Justificativa>());
				this.cmbJustificativa.setModel(new ListModelList<Justificativa>(justificativasFiltradas));
			}else{
				this.exclamation("Selecione uma ação.", "Atenção");
			}
			
		}catch(Exception e){
			logger.error("Erro ao capturar ação selecionada", e);
			this.exclamation("Erro ao selecionar ação.", "Erro");
		}
	}
	
	 /**
	  * Only the action combo is checked, so the justification may be left empty, in which case a
	  * blank one is edited. Messages are gathered in a builder and shown together.
	  */
	 private boolean validarCamposJustificativa() {
		    StringBuilder erros = new StringBuilder();

		    if (this.cmbAcao.getSelectedItem() == null) {
		        erros.append("Por favor, preencha o campo “Ação” para continuar.\n");
		    }
		    if (erros.length() > 0) {
		        information(erros.toString(), "Validação de Campos");
		        return false;
		    }

		    return true;
		}
	
	public void onClick$btnGerenciarJustificativas(final Event event){
		// Whether a justification is selected is read before validation and decides, in
		// validaJustificativa, which object the editor page receives.
		boolean justificativaSelected = this.cmbJustificativa.getSelectedItem() != null;
		
		if(!validarCamposJustificativa()) {
			return;
		}
		
		Justificativa justificativaSelecionada = validaJustificativa(justificativaSelected);
		
		open(
			"/gui/administracao/pontuacao/cadastrarEditarJustificativa.zul", 
			label("cadastrarEditarJustificativaController.window.titleNovo"), 
			"justificativa", justificativaSelecionada,
			"parentController", this
		);
	}
	
	/**
	 * With no selection, or with a selected item whose value is null, it returns a fresh
	 * Justificativa marked inactive rather than null, so the editor always receives an object.
	 */
	private Justificativa validaJustificativa(boolean justificativaSelected){
		final Justificativa justificativaSelecionada = justificativaSelected ? this.cmbJustificativa.getSelectedItem().getValue() : null;
		if(justificativaSelecionada == null) {
			final Justificativa j = new Justificativa();
			j.setActivo(false);
			return j;
		}
		
		return justificativaSelecionada;
	}
	
	/**
	 * It clears the selection, the model and the typed text first, so no stale text remains. An
	 * action must be selected, because getSelectedItem() returns null otherwise and the call
	 * fails. The list is always fetched for SOMAR and then filtered by the action's type: under
	 * SUBTRAIR, only the DEBITO entries of that result are kept.
	 */
	public void cargarJustificativas() throws Exception{
		this.cmbJustificativa.setSelectedItem(null);
		this.cmbJustificativa.setModel((ListModelList<Justificativa>) null);
		this.cmbJustificativa.setValue("");
		
		final AcaoPontuacaoManual acao  = this.cmbAcao.getSelectedItem().getValue();
		final List<Justificativa> justificativas = justificativaService.listar(AcaoPontuacao.SOMAR, this.idioma);
		
		List<Justificativa> justificativasAtivas = filtrarJustificativasAtivas(justificativas);
		
		List<Justificativa> justificativasFiltradas = this.filtrarJustificativas(justificativasAtivas, acao);
		 
		this.cmbJustificativa.setItemRenderer(new JustificativaRenderer<Justificativa>());
		this.cmbJustificativa.setModel(new ListModelList<Justificativa>(justificativasFiltradas));
		// Index -1 and a null item both leave the refreshed combo with nothing chosen.
		this.cmbJustificativa.setSelectedIndex(-1);
		this.cmbJustificativa.setSelectedItem(null);
	}
	
	/**
	 * Keeps the entries whose getActivo() is Boolean.TRUE, so null counts as inactive. A null list
	 * throws inside the try; the error is printed and an empty list is returned.
	 */
	private List<Justificativa> filtrarJustificativasAtivas(List<Justificativa> justificativas) {
		final List<Justificativa> justificativasAtivas = new ArrayList<>();
		
		try {

			for (Justificativa j : justificativas) {
				if (Boolean.TRUE.equals(j.getActivo())) {
	                justificativasAtivas.add(j);
	            }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return justificativasAtivas;
	}
	
	/**
	 * Type is matched without regard to case: SOMAR keeps CREDITO and SUBTRAIR keeps DEBITO, so an
	 * active entry of type debito appears only under SUBTRAIR. Any other description returns an
	 * empty list. So does a failure such as a null action, because the assignment happens only
	 * after collect completes.
	 */
	private List<Justificativa> filtrarJustificativas(List<Justificativa> justificativas, AcaoPontuacaoManual acao){
		List<Justificativa> justificativasFiltradas = new ArrayList<>();
		try {
			
			if ("SOMAR".equalsIgnoreCase(acao.getDescricao())) {
				justificativasFiltradas = justificativas.stream()
		                .filter(j -> "CREDITO".equalsIgnoreCase(j.getTipo()))
		                .collect(Collectors.toList());
		       } else if ("SUBTRAIR".equalsIgnoreCase(acao.getDescricao())) {
		    	   justificativasFiltradas = justificativas.stream()
		                .filter(j -> "DEBITO".equalsIgnoreCase(j.getTipo()))
		                .collect(Collectors.toList());
		       }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return justificativasFiltradas;
	}

}
