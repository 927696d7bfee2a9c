/*
 * Creates or edits a Usuario: its name, login, password and Perfil. The mode comes from whether a
 * "usuario" argument was passed. A new user gets the password rows hidden. An existing user gets
 * the form filled and the password boxes locked until ckbSenha is ticked. On save, the password
 * goes through PWSec.encrypt only when the parameter "senha_criptografada" has the value "1";
 * otherwise it is stored as typed. Every write to usuarioService waits for the user's
 * confirmation, then reports and closes the dialog.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.usuario;

import br.com.lanbemex.viajemais.entidades.Parametro;
import br.com.lanbemex.viajemais.entidades.Perfil;
import br.com.lanbemex.viajemais.entidades.Usuario;
import br.com.lanbemex.viajemais.service.ParametroService;
import br.com.lanbemex.viajemais.service.PerfilService;
import br.com.lanbemex.viajemais.service.UsuarioService;
import br.com.lanbemex.viajemais.util.PWSec;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.PerfilRenderer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Row;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

@Controller
@Scope("prototype")
public class CadastrarEditarUsuarioController extends ForwardPageWindow {

	private static final long serialVersionUID = 1L;
	
	@Autowired
	private UsuarioService usuarioService;

	@Autowired
	private PerfilService perfilService;
	
	@Autowired
	private ParametroService parametroService;

	/**
	 * A new instance in create mode; otherwise the passed object itself, so the setters in the
	 * save handler change that object directly.
	 */
	private Usuario usuario;

	private Textbox txtNome;

	private Textbox txtLogin;

	private Textbox txtSenha;

	private Checkbox ckbSenha;

	private Textbox txtSenhaNova;

	private Textbox txtConfirmacao;

	private Combobox cmbPerfil;
	
	private Row rowSenha;
	
	private Row rowSenhaNova;

	@Override
	public void doAfterCompose(final Window window) throws Exception {
		super.doAfterCompose(window);

		if (!hasArgument("usuario")) {
			usuario = new Usuario();
			
			rowSenha.setVisible(false);
			
			rowSenhaNova.setVisible(false);
			
		} else {
			usuario = (Usuario) getArgument("usuario");

			txtNome.setValue(usuario.getNome());
			txtLogin.setValue(usuario.getUsername());
			// Only the combobox text is set here. The item model is attached after this branch, in
			// both modes.
			cmbPerfil.setValue(usuario.getPerfil().getDescricao());
			
			// Edit mode starts with all three password boxes locked; onCheck$ckbSenha unlocks
			// them.
			txtSenha.setDisabled(true);
			txtSenhaNova.setDisabled(true);
			txtConfirmacao.setDisabled(true);
		}
		// Both modes fill the combobox with every profile from the service. The save handler reads
		// the chosen Perfil from the selected item's value.
		cmbPerfil.setItemRenderer(new PerfilRenderer());
		cmbPerfil.setModel(new ListModelList<Perfil>(perfilService.buscarTodos()));
	}

	public void onCheck$ckbSenha(final Event event) {
		// Ticking the box unlocks all three password fields, and unticking locks them again.
		boolean disable = !ckbSenha.isChecked();
		txtSenha.setDisabled(disable);
		txtSenhaNova.setDisabled(disable);
		txtConfirmacao.setDisabled(disable);
	}

	public void onClick$btnSalvar(final Event event) {
		// Read once per save. If the parameter is missing or has any value other than "1", the
		// password is stored without PWSec.encrypt.
		Parametro senhaCriptografada = parametroService.buscarPorChave("senha_criptografada");
		String senha = txtSenha.getValue();
		String nova = txtSenhaNova.getValue();
		String confirmacao = txtConfirmacao.getValue();
		
		// These setters run before any check or confirmation, so a rejected or declined save still
		// leaves the usuario object changed. The name is upper-cased; the login is kept as typed.
		usuario.setNome(txtNome.getValue().toUpperCase());
		usuario.setUsername(txtLogin.getValue());
		usuario.setPerfil(cmbPerfil.getSelectedItem().getValue());

		if (!hasArgument("usuario")) {

			// Create mode: the password in txtSenha must equal txtConfirmacao. Otherwise a warning
			// is shown and nothing is saved.
			if (senha.equals(confirmacao)) {

				if (senhaCriptografada != null && senhaCriptografada.getValor().equals("1")) {
					try {
						usuario.setPassword(PWSec.encrypt(senha));
						
					} catch (Exception e) {
						// If encryption fails, an error is reported and the method returns before
						// the confirmation, so no record is written.
						e.printStackTrace();
						information("N\u00e3o foi poss\u00edvel salvar o usu\u00e1rio!", "Erro de opera\u00e7\u00e3o");
						return;
					}
					
				} else {
					usuario.setPassword(senha);
				}

				if (question("cadastrarEditarUsuarioController.msg.cadastrarUsuario",
						"cadastrarEditarUsuarioController.title.cadastrar")) {
					
					usuarioService.salvar(usuario);
					
					information("cadastrarEditarUsuarioController.msg.cadastrarUsuarioConfirmacao",
							"cadastrarEditarUsuarioController.title.cadastrar");
					close();
				}
			} else {
				exclamation("cadastrarEditarUsuarioController.msg.confirmacaodirefente",
						"cadastrarEditarUsuarioController.title.cadastrar");
			}
		} else {
			// Edit mode with the box ticked: the new password must match its confirmation. With
			// the box unticked, the stored password is left as it is and only name, login and
			// profile change.
			if (ckbSenha.isChecked()) {
				
				if (nova.equals(confirmacao)) {
					
					if (senhaCriptografada != null && senhaCriptografada.getValor().equals("1")) {
						try {
							// confirmacao equals nova at this point, so either one holds the new
							// password.
							usuario.setPassword(PWSec.encrypt(confirmacao));
							
						} catch (Exception e) {
							e.printStackTrace();
							information("N\u00e3o foi poss\u00edvel salvar o usu\u00e1rio!", "Erro de opera\u00e7\u00e3o");
							return;
						}
						
					} else {
						usuario.setPassword(confirmacao);
					}

					if (question("cadastrarEditarUsuarioController.msg.editarUsuario",
							"cadastrarEditarUsuarioController.title.editar")) {
						
						usuarioService.atualizar(usuario);
						
						information("cadastrarEditarUsuarioController.msg.salvarUsuarioConfirmacao",
								"cadastrarEditarUsuarioController.title.editar");
						
						close();
					} else {
						exclamation("cadastrarEditarUsuarioController.msg.confirmacaodirefente",
								"cadastrarEditarUsuarioController.title.cadastrar");
					}
				} else {
					exclamation("cadastrarEditarUsuarioController.msg.senhaerrada",
							"cadastrarEditarUsuarioController.title.cadastrar");
				}
				
			} else {
				if (question("cadastrarEditarUsuarioController.msg.editarUsuario",
						"cadastrarEditarUsuarioController.title.editar")) {
					
					usuarioService.atualizar(usuario);
					
					information("cadastrarEditarUsuarioController.msg.salvarUsuarioConfirmacao",
							"cadastrarEditarUsuarioController.title.editar");
					
					close();
				}
			}
		}
	}

	/**
	 * Any exception from the confirmation, the delete or the notice is caught. The user then sees
	 * an error message, and the dialog closes whether the delete succeeded or failed.
	 */
	public void onClick$btnApagar(final Event event) {
		try {
			if (
					question(
							"cadastrarEditarUsuarioController.msg.exclusaoUsuario",
							"cadastrarEditarUsuarioController.title.excluir")
					) {
				usuarioService.apagar(usuario);
				
				information(
						"cadastrarEditarUsuarioController.msg.exclusaoUsuarioConfirmacao",
						"cadastrarEditarUsuarioController.title.excluir");
				
				close();
			}
		} catch (final Exception e) {
			information("N\u00e3o foi poss\u00edvel excluir o usu\u00e1rio!", "Erro de opera\u00e7\u00e3o");
			close();
			
			e.printStackTrace();
		}
	}

}
