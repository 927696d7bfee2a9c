/*
 * Drives a dialog that creates, edits or deletes one TipoBonus, whose only form field is its
 * description. doAfterCompose picks the mode from whether a "tipoBonus" argument was passed, and
 * the save handler checks the same argument again to choose between salvar and atualizar. Each
 * write runs only after the user confirms it, then shows a notice and closes the dialog.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.tipobonus;

import br.com.lanbemex.viajemais.entidades.TipoBonus;
import br.com.lanbemex.viajemais.service.TipoBonusService;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

@Controller
@Scope("prototype")
public class CadastrarEditarTipoBonusController extends ForwardPageWindow 	{

	private static final long serialVersionUID = -6675599605240792157L;

	@Autowired
	private TipoBonusService tipoBonusService;

	/**
	 * The entity this dialog edits. It is a fresh TipoBonus when no argument was passed; otherwise
	 * it is the passed instance itself, so the form's changes land on that object.
	 */
	private TipoBonus tipoBonus;

	private Textbox txtDescricao;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);

		if (!hasArgument("tipoBonus")) {
			tipoBonus = new TipoBonus();

		} else {
			// Edit mode: take the passed entity and show its description in the form.
			tipoBonus = (TipoBonus) getArgument("tipoBonus");

			copyFromTipoBonusToForm();
		}
	}

	public void onClick$btnSalvar(Event event) {
		if (!hasArgument("tipoBonus")) {
			if (question("cadastrarEditarTipoBonusController.messagebox.salvarTipoBonusConfirma",
					"cadastrarEditarTipoBonusController.window.titleNovo")) {
				// Form values are copied only after confirmation, so declining leaves the entity
				// untouched.
				copyFromFormToTipoBonus();

				tipoBonusService.salvar(tipoBonus);

				information("cadastrarEditarTipoBonusController.messagebox.salvarTipoBonusConcluido",
						"cadastrarEditarTipoBonusController.window.titleNovo");

				close();
			}

		} else {
			if (question("cadastrarEditarTipoBonusController.messagebox.editarTipoBonusConfirma",
					"cadastrarEditarTipoBonusController.window.titleEditar")) {

				copyFromFormToTipoBonus();

				tipoBonusService.atualizar(tipoBonus);

				information("cadastrarEditarTipoBonusController.messagebox.editarTipoBonusConcluido",
						"cadastrarEditarTipoBonusController.window.titleEditar");

				close();
			}
		}
	}

	public void onClick$btnExcluir(Event event) {
		if (question("cadastrarEditarTipoBonusController.messagebox.excluirTipoBonusConfirma",
				"cadastrarEditarTipoBonusController.window.titleExcluir")) {

			// Deletes whatever tipoBonus holds; with no argument that is the unsaved new instance.
			tipoBonusService.apagar(tipoBonus);

			information("cadastrarEditarTipoBonusController.messagebox.excluirTipoBonusConcluido",
					"cadastrarEditarTipoBonusController.window.titleExcluir");

			close();
		}
	}

	private void copyFromTipoBonusToForm() {
		txtDescricao.setText(tipoBonus.getDescricao());
	}

	private void copyFromFormToTipoBonus() {
		// The description is stored upper-cased whatever the user typed, e.g. "viagem" becomes
		// "VIAGEM".
		tipoBonus.setDescricao(txtDescricao.getValue().toUpperCase());
	}
}
