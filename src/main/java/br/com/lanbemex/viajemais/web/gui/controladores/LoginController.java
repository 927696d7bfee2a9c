/*
 * Logs a user in from the login window's two text boxes; pressing Enter in the password box and
 * clicking the access button both call login. login reads the senha_criptografada parameter,
 * rejects empty input, may pass the password through PWSec.encrypt, and looks the user up by login
 * and password. On success it stores the user in the security context and redirects to /index.zul;
 * failures are logged and shown as dialogs.
 */
package br.com.lanbemex.viajemais.web.gui.controladores;

import br.com.lanbemex.viajemais.entidades.Parametro;
import br.com.lanbemex.viajemais.entidades.Usuario;
import br.com.lanbemex.viajemais.service.ParametroService;
import br.com.lanbemex.viajemais.service.UsuarioNotFoundException;
import br.com.lanbemex.viajemais.service.UsuarioService;
import br.com.lanbemex.viajemais.util.PWSec;
import br.com.lanbemex.viajemais.util.UsuarioLogado;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Textbox;

@Controller
@Scope("prototype")
public class LoginController extends ForwardPageWindow {

    private static final long serialVersionUID = 1L;

	private final Logger logger = LoggerFactory.getLogger(LoginController.class);
	
	@Autowired
	private UsuarioService usuarioService;
	
	@Autowired
	private ParametroService parametroService;
	
	private Textbox txtLogin;
	private Textbox txtSenha;

	/**
	 * Enter in the password box triggers the same login as the button.
	 */
	public void onOK$txtSenha(Event event) {
		
		login();
	}

	public void onClick$btnAcessar(Event event) {
		
		login();
	}
	
	private void login() {
		
		// The parameter is fetched before validation, so it is read even for empty input; a
		// missing parameter leaves the password as typed.
		Parametro senhaCriptografada = parametroService.buscarPorChave("senha_criptografada");
		
		String login = txtLogin.getValue();
		String senha = txtSenha.getValue();

		// A null or empty login or password stops here with a warning, before any service call.
		if (login == null || login.isEmpty() || senha == null || senha.isEmpty()) {
			logger.info(label("login.msgLoginSenhaRequerido"));
			exclamation(label("login.msgLoginSenhaRequerido"), "login.title");
			return;
		}
		
		// Only the value "1" turns on encryption. If PWSec.encrypt throws, the exception is
		// dropped and senha keeps the typed text.
		if (senhaCriptografada != null && senhaCriptografada.getValor().equals("1")) {
			try {
            	//Criptografa a senha
            	senha = PWSec.encrypt(senha);
            } catch (Exception e) {}
		}
		
		try {
			// Throws UsuarioNotFoundException when no user matches; that case is handled below.
			Usuario usuario = usuarioService.buscarPorUsernamePassword(login, senha);
			
			UsuarioLogado.setUsuario(usuario);
			// The redirect to the main page is sent first, and the login window is then detached
			// from its page.
			desktop.getExecution().sendRedirect("/index.zul");
			self.detach();
		} catch (UsuarioNotFoundException e) {
			logger.info(label("login.msgLoginSenhaIncorreto"));
			logger.error(e.getMessage());
			// This message names the typed login and is built in place rather than taken from the
			// labels.
			exclamation("A senha digitada para " + login + " está incorreta.", "login.title");
		} catch (Exception e) {
			String msg = label("login.msgLoginProblema");
			logger.info(msg);
			logger.error(e.getMessage(), e);
			error(msg, "login.title");
		}
	}
}
