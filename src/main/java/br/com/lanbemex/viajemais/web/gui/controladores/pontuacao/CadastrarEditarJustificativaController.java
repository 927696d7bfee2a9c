/*
 * Create and edit dialog for a Justificativa, opened from CadastrarPontuacaoManualController. The
 * atualizar flag decides what save does: true changes justificativaPrincipal and calls
 * JustificativaServiceImpl.atualizar, false builds a new object and calls salvar. An inactive
 * justificativa argument, or the Novo button, switches to create mode and disables deletion.
 * Deleting marks the record inactive rather than removing it. After a successful save or delete
 * the window closes and the parent controller reloads its list.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.pontuacao;

import br.com.lanbemex.viajemais.entidades.Justificativa;
import br.com.lanbemex.viajemais.service.JustificativaServiceImpl;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

@Controller
@Scope("prototype")
public class CadastrarEditarJustificativaController extends ForwardPageWindow {

	private static final long serialVersionUID = 1L;

	@Autowired
	private JustificativaServiceImpl justificativaService;

	private Textbox txtDescricao;	
	private Combobox cmbTipo;
	private Combobox cmbAtivo;
	private Button btnApagar;
	/**
	 * The record passed in; in update mode both save and delete write to this object before
	 * sending it to the service.
	 */
	private Justificativa justificativaPrincipal = null;
	/**
	 * Starts true, so update is the default; only the inactive-argument branch and onClick$btnNovo
	 * set it to false.
	 */
	private boolean atualizar = true;
	private CadastrarPontuacaoManualController parentController;


	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);

		if (hasArgument("justificativa")) {
			justificativaPrincipal = getArgument("justificativa");
			// Read from the current execution's arguments; if it was not passed it stays null and
			// atualizarJustificativas skips the reload.
			parentController = (CadastrarPontuacaoManualController) Executions.getCurrent().getArg().get("parentController");

			if (justificativaPrincipal.getActivo()) {		
				txtDescricao.setRawValue(justificativaPrincipal.getDescricao());
				cmbTipo.setValue(justificativaPrincipal.getTipo());

				if (justificativaPrincipal.getActivo() != null && justificativaPrincipal.getActivo()) {
					cmbAtivo.setSelectedIndex(0);
				} else {
					cmbAtivo.setSelectedIndex(1);
				}

			} else {
				// An inactive record is not loaded into the form; the form is cleared and a later
				// save creates a new record instead of changing this one.
				txtDescricao.setValue("");			
				cmbAtivo.setSelectedIndex(0);
				cmbTipo.setSelectedIndex(0);
				btnApagar.setDisabled(true);
				atualizar = false;
			}
		}

	}

	public void onCheck$ckbTipo(Event event) {

	}

	private Justificativa criarJustificativa() {
		// Starts with every field null; if reading the form throws, the error is only printed and
		// the partly filled object is still returned.
		Justificativa justificativa = new Justificativa(null, null, null, null);
		String tipoSeleccionado = cmbTipo.getValue();
		try {
			justificativa.setDescricao(txtDescricao.getValue());
			justificativa.setActivo(Boolean.parseBoolean(cmbAtivo.getSelectedItem().getValue()));
			justificativa.setTipo(tipoSeleccionado);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return justificativa;
	}

	private void modificarJustificativa() {		
		String tipoSeleccionado = cmbTipo.getValue();
		try {           
			justificativaPrincipal.setDescricao(txtDescricao.getValue());
			justificativaPrincipal.setActivo(Boolean.parseBoolean(cmbAtivo.getSelectedItem().getValue()));
			justificativaPrincipal.setTipo(tipoSeleccionado);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private boolean validarCamposObrigatorios() {
	    StringBuilder erros = new StringBuilder();

	    if (txtDescricao.getValue().trim().isEmpty()) {
	        erros.append("Descricao é obrigatório.\n");
	    }

	    if (erros.length() > 0) {
	    	information(erros.toString(), "Validação de Campos");	 	      
	        return false;
	    }
	    return true;
	}
	
	public void atualizarJustificativas(){
		try {
			if (parentController != null) {
				parentController.cargarJustificativas();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The confirmation comes before validation, so a user may confirm and then be told the
	 * description is missing.
	 */
	public void onClick$btnSalvar(Event event) throws Exception {
		
		if (question( "cadastrarEditarJustificativaController.msg.cadastrarJustificativa", "cadastrarEditarJustificativaController.window.titleNovo")) {

            Justificativa justificativa = null;
            
            if (!validarCamposObrigatorios()) {
        	    return;
            }
            
			if (!atualizar) {

				justificativa = criarJustificativa();
				if (justificativa != null) {
					justificativaService.salvar(justificativa);
					information("cadastrarEditarJustificativaController.msg.cadastrarJustificativaConfirmacao","cadastrarEditarJustificativaController.window.titleNovo");		
					// close runs before the parent reload; atualizarJustificativas only uses the
					// stored parentController reference, not this window.
					close();	
					atualizarJustificativas();

				}
			} else {

				modificarJustificativa();
				justificativaService.atualizar(justificativaPrincipal);
				information("cadastrarEditarJustificativaController.msg.cadastrarJustificativaAtualizar","cadastrarEditarJustificativaController.window.titleNovo");		
				close();	
				atualizarJustificativas();
			}
		}
	}


	/**
	 * Resets the form to create mode in place; justificativaPrincipal is kept, but with atualizar
	 * false neither save nor delete uses it.
	 */
	public void onClick$btnNovo(Event event) {

		try {
			txtDescricao.setValue("");			
			cmbAtivo.setSelectedIndex(0);
			cmbTipo.setSelectedIndex(0);
			btnApagar.setDisabled(true);
			atualizar = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onClick$btnApagar(Event event) {

		try {
			// In create mode there is no stored record to delete, so the button only closes the
			// window.
			if(atualizar) {
				if (question("cadastrarEditarJustificativaController.messagebox.excluirJustificativaConfirma",
					"cadastrarEditarJustificativaController.window.titleExcluir")) {
				
					// The record is kept and marked inactive; passed back into this dialog later,
					// it opens in create mode.
					justificativaPrincipal.setActivo(false);
					justificativaService.atualizar(justificativaPrincipal);
					information("cadastrarEditarJustificativaController.messagebox.excluirJustificativaConcluido",
						"cadastrarEditarJustificativaController.window.titleExcluir");
	
					close();
					atualizarJustificativas();
				
				}			
			} else {
				close();				
			}


		} catch (Exception e) {
			// An exception from the service update lands here and shows an error box; since close
			// comes after the update, the window stays open.
			e.printStackTrace();
			error("cadastrarEditarJustificativaController.messagebox.excluirJustificativaErro",
				"cadastrarEditarJustificativaController.window.titleExcluir");
		}
	}





}
