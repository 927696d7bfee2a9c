package br.com.lanbemex.viajemais.zk;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Page;
import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.util.GenericForwardComposer;
import org.zkoss.zul.Messagebox;
import org.zkoss.zul.Window;

/**
 * Classe base de composers deve ser usada quando o componente é uma página e necessita trocar informação atravez
 * de argumentos. 
 */
public abstract class ForwardPageWindow extends GenericForwardComposer<Window> {
	private static final long serialVersionUID = -2519564253606192382L;

	private static final Logger LOGGER = LoggerFactory.getLogger(ForwardPageWindow.class);

	protected static final int PAGINATION_SIZE = 20;

	protected Window window;
	protected Map<String, ?> args;

	@Override
	public void doAfterCompose(Window comp) throws Exception {
		super.doAfterCompose(comp);
		// This local variable hides the field of the same name until the assignment below.
		@SuppressWarnings("unchecked")
		Map<String, ?> args = (Map<String, ?>) comp.getDesktop().getExecution().getArg();
		this.window = comp;
		// The arguments are copied into a new sorted map, so later reads don't go through the
		// execution's own map. A TreeMap copy throws NullPointerException if any key is null.
		this.args = new TreeMap<String, Object>(args);
	}

	/**
	 * Verifica se um argumento está sendo enviado
	 * 
	 * @param key chave do argumento
	 * @return true se existir foi enviado
	 */
	protected boolean hasArgument(String key) {
		return args.containsKey(key);
	}

	/**
	 * Pega um argumento recebido
	 * 
	 * @param key chave do argumento
	 * @return o valor do argumento
	 */
	@SuppressWarnings("unchecked")
	protected <T> T getArgument(String key) { 
		// A missing key returns null. The cast is unchecked, so a wrong T fails with
		// ClassCastException at the caller's assignment, not here.
		return (T) args.get(key); 
	}

	/**
	 * Abre uma janela pop up
	 * 
	 * @param path caminho do componente zul
	 * @param title título da aba
	 * @param args argumentos a serem enviados
	 * @return a instância do componente se adicionado com sucesso
	 */
	protected Window open(String path, String title, Map<String, Object> args) {
		try {
			Window win = (Window) desktop.getExecution().createComponents(path, null, args);

			// Requires a page with id "index" that holds a fellow "win". If either is missing, the
			// exception is logged and rethrown wrapped.
			Page page = desktop.getPage("index");
			win.setPage(page);
			win.setParent(page.getFellow("win"));
			win.setTitle(title);
			win.setClosable(true);
			win.setMaximizable(false);
			win.setBorder("normal");
			win.setPosition("center");
			win.setContentStyle("overflow:auto");
			// Shows the window highlighted over the page; this call does not block the caller.
			win.doHighlighted();

			return win;
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			// Every failure is logged, then rethrown as a UiException wrapping the cause, so
			// callers see an unchecked exception.
			throw UiException.Aide.wrap(e);
		}
	}

	/**
	 * Abre uma janela pop up
	 * 
	 * @param path caminho do componente zul
	 * @param title título da aba
	 * @param parameters argumentos a serem enviados
	 * @return a instância do componente se adicionado com sucesso
	 */
	protected Window open(String path, String title, Object...parameters) {
		Map<String, Object> args = new HashMap<String, Object>();

		// Parameters are read as key/value pairs: ("id", 5, "nome", "x") gives {id=5, nome=x}. A
		// key that isn't a String throws ClassCastException. An odd count throws
		// ArrayIndexOutOfBoundsException. A repeated key keeps its last value.
		for (int i = 0; i < parameters.length;) {
			int key = i++;
			int value = i++;

			args.put((String) parameters[key], parameters[value]);
		}

		return open(path, title, args);
	}

	/**
	 * Fecha a janela pop up
	 * 
	 * @return a instância do componente.
	 */
	protected Window close() {
		try {
			// The window is detached first, so the returned instance is no longer attached to any
			// page.
			self.detach();
			return (Window) self;
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			throw UiException.Aide.wrap(e);
		}
	}

	/**
	 * Avisa o usuário de um erro
	 * 
	 * @param message código da mensagem
	 * @param title código do título
	 * @param args argumentos da mensagem
	 * @return o código da opção pressionada
	 */
	protected int error(String message, String title, Object...args) {
		// Only the message is formatted with args; the title is looked up without arguments.
		return Messagebox.show(label(message, args), label(title), Messagebox.OK, Messagebox.ERROR);
	}
	
	/**
	 * Avisa o usuário com uma exclamação
	 * 
	 * @param message código da mensagem
	 * @param title código do título
	 * @param args argumentos da mensagem
	 * @return o código da opção pressionada
	 */
	protected int exclamation(String message, String title, Object...args) {
		return Messagebox.show(label(message, args), label(title), Messagebox.OK, Messagebox.EXCLAMATION);
	}

	/**
	 * Avisa o usuário com uma informação
	 * 
	 * @param message código da mensagem
	 * @param title código do título
	 * @param args argumentos da mensagem
	 * @return o código da opção pressionada
	 */
	protected int information(String message, String title, Object...args) {
		return Messagebox.show(label(message, args), label(title), Messagebox.OK, Messagebox.INFORMATION);
	}

	/**
	 * Pergunst ao usuário uma pergunta.
	 * 
	 * @param message código da mensagem
	 * @param title código do título
	 * @param args argumentos da mensagem
	 * @return true se a pergunta foi respondida como sim
	 */
	protected boolean question(String message, String title, Object...args) {
		// Any answer other than YES returns false.
		return Messagebox.show(label(message, args), label(title), Messagebox.YES | Messagebox.NO, Messagebox.QUESTION) == Messagebox.YES;
	}

	/**
	 * Atalho para obter um label do integrated locations
	 * 
	 * @param label o valor da chave
	 * @param args os argumentos se existir
	 * @return label associado
	 */
	protected String label(String label, Object...args) {
		// The key doubles as the default, so a missing label shows the raw key instead of null.
		return Labels.getLabel(label, label, args);
	}
}
