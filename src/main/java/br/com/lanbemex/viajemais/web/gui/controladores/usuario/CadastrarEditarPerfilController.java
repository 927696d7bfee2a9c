/*
 * Edits a Perfil's description and its set of FuncaoSistema, using two list boxes as a pick list.
 * For a new profile, doAfterCompose fills the "available" side with every function. When editing,
 * it fills that side with the functions the service reports as lacking this profile. The
 * "selected" side gets the profile's own functions. The add and remove handlers move entries
 * between the two models. Saving writes the selected model back onto the profile and then calls
 * salvar or atualizar, each after a confirmation.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.usuario;

import br.com.lanbemex.viajemais.entidades.FuncaoSistema;
import br.com.lanbemex.viajemais.entidades.Perfil;
import br.com.lanbemex.viajemais.service.FuncaoSistemaService;
import br.com.lanbemex.viajemais.service.PerfilService;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.FuncaoSistemaRenderer;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

@Controller
@Scope("prototype")
public class CadastrarEditarPerfilController extends ForwardPageWindow {

	private static final long serialVersionUID = 3232555637671875467L;

	@Autowired
	private PerfilService perfilService;

	@Autowired
	private FuncaoSistemaService funcaoSistemaService;

	private Perfil perfil;

	private Textbox txtDescricao;

	@Wire
	private Listbox listboxFuncaoDisponivel;

	@Wire
	private Listbox listboxFuncaoSelecionada;

	/**
	 * Backing models for the two list boxes. The move handlers keep each moved entry on one side
	 * only by removing it from one model as they add it to the other.
	 */
	private ListModelList<FuncaoSistema> modelFuncaoDisponivel;

	private ListModelList<FuncaoSistema> modelFuncaoSelecionada;

	@Override
	public void doAfterCompose(final Window window) throws Exception {
		super.doAfterCompose(window);

		if (!hasArgument("perfil")) {
			perfil = new Perfil();

			modelFuncaoDisponivel = new ListModelList<FuncaoSistema>(funcaoSistemaService.buscarTodos());

			modelFuncaoSelecionada = new ListModelList<FuncaoSistema>(perfil.getFuncoesSistema());

		} else {
			perfil = (Perfil) getArgument("perfil");

			txtDescricao.setValue(perfil.getDescricao());

			// In edit mode the available side asks the service for functions without this profile,
			// rather than the full list used for a new profile.
			modelFuncaoDisponivel = new ListModelList<FuncaoSistema>(funcaoSistemaService.buscarFuncaoSemPerfil(perfil));

			modelFuncaoSelecionada = new ListModelList<FuncaoSistema>(perfil.getFuncoesSistema());
		}

		// Both boxes use the same renderer; each is bound to its model, so changing a model
		// updates its box.
		listboxFuncaoDisponivel.setItemRenderer(new FuncaoSistemaRenderer());
		listboxFuncaoDisponivel.setModel(modelFuncaoDisponivel);

		listboxFuncaoSelecionada.setItemRenderer(new FuncaoSistemaRenderer());
		listboxFuncaoSelecionada.setModel(modelFuncaoSelecionada);
	}

	public void onClick$adicionarFuncao() {
		// Iterates a copy of the selection, because changing the models inside the loop can change
		// the listbox's selected items while they are being walked.
		for (final Listitem item : new ArrayList<Listitem>(listboxFuncaoDisponivel.getSelectedItems())) {
			final FuncaoSistema funcao = item.getValue();
			modelFuncaoDisponivel.remove(funcao);
			modelFuncaoSelecionada.add(funcao);
		}
	}

	public void onClick$removerFuncao() {
		// The same snapshot approach, here moving entries back to the available side.
		for (final Listitem item : new ArrayList<Listitem>(listboxFuncaoSelecionada.getSelectedItems())) {
			final FuncaoSistema funcao = item.getValue();
			modelFuncaoDisponivel.add(funcao);
			modelFuncaoSelecionada.remove(funcao);
		}
	}

	public void onClick$btnSalvar(final Event event) {

		// Both values are copied before the confirmation. The perfil object, which in edit mode is
		// the one passed in, therefore already holds the form values even if the user declines.
		perfil.setDescricao(txtDescricao.getValue().toUpperCase());

		// Gives the entity the selected model's inner list, so it holds exactly the functions on
		// the selected side at this moment.
		perfil.setFuncoesSistema(modelFuncaoSelecionada.getInnerList());

		if (!hasArgument("perfil")) {

			if (question("cadastrarEditarPerfilController.messagebox.cadastarPerfil",
					"cadastrarEditarPerfilController.messagebox.cadastarPerfil")) {

				perfilService.salvar(perfil);

				information("cadastrarEditarPerfilController.messagebox.confirmacaoCadastroPerfil",
						"cadastrarEditarPerfilController.messagebox.cadastarPerfil");
				close();
			}

		} else {
			if (question("cadastrarEditarPerfilController.messagebox.editarPerfil",
					"cadastrarEditarPerfilController.title.editar")) {

				perfilService.atualizar(perfil);

				information("cadastrarEditarPerfilController.messagebox.confirmacaoEdicaoPerfil",
						"cadastrarEditarPerfilController.title.editar");
				close();
			}
		}
	}

	public void onClick$btnApagar(final Event event) {

		if (question("cadastrarEditarPerfilController.messagebox.exclusaoPerfil",
				"cadastrarEditarPerfilController.title.excluir")) {

			// The selected functions are put back on the entity before apagar, so the service sees
			// the current pick-list state rather than the one loaded.
			perfil.setFuncoesSistema(modelFuncaoSelecionada.getInnerList());

			perfilService.apagar(perfil);

			information("cadastrarEditarPerfilController.messagebox.confirmacaoExclusaoPerfil",
					"cadastrarEditarPerfilController.title.exclui");
			close();
		}
	}
}
