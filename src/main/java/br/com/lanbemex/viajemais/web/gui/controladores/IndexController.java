/*
 * Drives the main ZK window. Once the window is composed, it either shows the menu items the
 * logged-in user's profile allows, or hides the profile button and opens the login page when
 * nobody is logged in. Every other handler answers a click on a toolbar button or menu item by
 * calling the inherited open with a page path and a title looked up by label key. Logout clears
 * the security context and reloads /index.zul, so composition runs again and lands in the
 * not-logged-in branch. Login state is not stored here; it is read through UsuarioLogado on each
 * call.
 */
package br.com.lanbemex.viajemais.web.gui.controladores;

import br.com.lanbemex.viajemais.entidades.FuncaoSistema;
import br.com.lanbemex.viajemais.entidades.Usuario;
import br.com.lanbemex.viajemais.util.UsuarioLogado;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.ComponentNotFoundException;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Window;

/**
 * Prototype scope makes Spring hand out a new instance each time this bean is requested, instead
 * of one shared singleton.
 */
@Controller
@Scope("prototype")
public class IndexController extends ForwardPageWindow {

	private static final long serialVersionUID = 5555306165287129226L;

	private final Logger logger = LoggerFactory.getLogger(IndexController.class);
	
	/**
	 * Holds the window's toolbarLogin component once the inherited composition has run.
	 * doAfterCompose hides it for anonymous visitors, and onClick$toolbarLogin handles its clicks.
	 */
	private Toolbarbutton toolbarLogin;
	
	@Override
	public void doAfterCompose(Window window) throws Exception {
		// The inherited composition runs first, and toolbarLogin and the helpers below are used
		// only after it.
		super.doAfterCompose(window);
		
		if (UsuarioLogado.isLogado()) {
			Usuario usuario = UsuarioLogado.getUsuario();
			// Each FuncaoSistema of the profile names a component id, and the matching menu item
			// is made visible. Items with no matching function keep the visibility their page
			// gives them.
			for (FuncaoSistema funcao : usuario.getPerfil().getFuncoesSistema()) {
				try {
		            // getFellow looks the id up in the window's ID space, and the cast expects the
		            // component found to be a Menuitem.
		            Menuitem item = (Menuitem) window.getFellow(funcao.getFuncao());
		            item.setVisible(true);
	            } catch (ComponentNotFoundException e) {
		            // A function with no matching component is logged and skipped, so the loop
		            // goes on to show the remaining items.
		            logger.warn("Componente não encontrado: " + funcao.getFuncao());
	            }	
			}
		} else {
			logger.info("Redirecionando para login");
			// With nobody logged in, onClick$toolbarLogin would pass a null usuario to the edit
			// page, so the button is hidden.
			this.toolbarLogin.setVisible(false);
			// On success LoginController redirects back to /index.zul, which composes this window
			// again, this time in the logged-in branch.
			open("/login.zul", label("login.title"));
		}
	}
	
	public void onClick$toolbarLogin(Event event) {
		// The current Usuario is passed under the key "usuario", so the edit page opens on the
		// logged-in user's own record.
		Usuario usuario = UsuarioLogado.getUsuario();
		String title = label("cadastrarEditarUsuarioController.title.editar");
		open("/gui/administracao/usuario/cadastrarEditarUsuario.zul", title, "usuario", usuario);
	}
	
	public void onClick$toolbarLogout(Event event) {
		// Clearing the authentication first means the reload below finds no user, and
		// doAfterCompose then opens the login page.
		UsuarioLogado.setUsuario(null);
		desktop.getExecution().sendRedirect("/index.zul");
	}
	
	/**
	 * Handlers from here down share one form: the text after $ is the id of the clicked item, and
	 * each opens one page with the title found under its label key.
	 */
	public void onClick$mniNucleoOperacional(Event event) {
		open("/gui/administracao/nucleoOperacional/pesquisarNucleoOperacional.zul", label("pesquisarNucleoOperacionalController.title"));
	}
	
	public void onClick$mniGrupoTrecho(Event event) {
		open("/gui/administracao/grupoTrecho/pesquisarGrupoTrecho.zul", label("pesquisarGrupoTrechoController.title"));
	}
	
	public void onClick$mniTipoBonus(Event event) {
		open("/gui/administracao/tipoBonus/pesquisarTipoBonus.zul", label("pesquisarTipoBonusController.window.title"));
	}
	
	public void onClick$mniVigenciaPontos(Event event) {
		// Unlike most items around it, this one opens a create-or-edit page directly rather than a
		// search page.
		open("/gui/administracao/vigenciaPontos/cadastrarEditarVigenciaPontos.zul", label("cadastrarEditarVigenciaPontosController.title"));
	}
	
	public void onClick$mniCategoriaCliente(Event event) {
		open("/gui/administracao/categoriaCliente/pesquisarCategoriaCliente.zul", label("pesquisarCategoriaClienteController.title"));
	}
	
	public void onClick$mniConfigurarClasseServico(Event event) {
		open("/gui/administracao/catalogo-servico/configurarClasseServico.zul", label("classeDeServico.window.title"));
	}
	
	public void onClick$mniResgate(Event event) {
		open("/gui/administracao/resgate/pesquisarResgate.zul", label("pesquisarResgateController.title"));
	}
	
	public void onClick$mniResgateExcecao(Event event) {
		open("/gui/administracao/resgate/pesquisarResgateExcecao.zul", label("pesquisarResgateExcecaoController.title"));
	}
	
	public void onClick$mniPontuacao(Event event) {
		open("/gui/administracao/pontuacao/pesquisarPontuacao.zul", label("pesquisarPontuacaoController.title"));
	}
	
	public void onClick$mniPontuacaoManual(Event event) {
		open("/gui/administracao/pontuacao/cadastrarPontuacaoManual.zul", label("pontuacao.manual.title"));
	}
	
	public void onClick$mniPontuacaoEntreDatas(Event event) {
		open("/gui/administracao/pontuacao/importarPontuacaoEntreDatas.zul", label("pontuacao.entre.datas.title"));
	}
	
	public void onClick$mniAtualizaSaldo(Event event) {
		open("/gui/administracao/pontuacao/cadastrarAtualizaSaldo.zul", label("cadastrarAtualizaSaldoController.title"));
	}
	
	public void onClick$mniCampanha(Event event) {
		open("/gui/administracao/campanha/pesquisarCampanha.zul", label("pesquisarCampanhaController.title"));
	}
	
	public void onClick$mniMarketplace(Event event) {
		open("/gui/administracao/marketplace/pesquisarMarketplace.zul", label("pesquisarMarketplace.title"));
	}
	
	public void onClick$mniLinhaInativaPontuacao(Event event) {
		open("/gui/administracao/nucleoOperacional/pesquisarLinhaInativaPontuacao.zul", label("pesquisarLinhaInativaPontuacaoController.title"));
	}
	
	public void onClick$mniLinhaInativaResgate(Event event) {
		open("/gui/administracao/nucleoOperacional/pesquisarLinhaInativaResgate.zul", label("pesquisarLinhaInativaResgateController.title"));
	}
	
	public void onClick$mniTrechoInativoPontuacao(Event event) {
		open("/gui/administracao/grupoTrecho/pesquisarGrupoTrechoServicoInativoPontuacao.zul", label("pesquisarGrupoTrechoServicoInativoPontuacaoController.title"));
	}
	
	public void onClick$mniTrechoInativoResgate(Event event) {
		open("/gui/administracao/grupoTrecho/pesquisarGrupoTrechoServicoInativoResgate.zul", label("pesquisarGrupoTrechoServicoInativoResgateController.title"));
	}
	
	public void onClick$mniRelatorioPontuacaoCliente(Event event) {
		// Report items from here down open pages under /gui/administracao/relatorio.
		open("/gui/administracao/relatorio/reportClientePontuacaoCliente.zul", label("reportClientePontuacaoClienteController.title"));
	}
	
	public void onClick$mniRelatorioResgatePorMes(Event event) {
		open("/gui/administracao/relatorio/reportResgatePorMes.zul", label("relatorioResgatePorMes.msg.title"));
	}
	
	public void onClick$mniRelatorioResgatePorMesSintetico(Event event) {
		open("/gui/administracao/relatorio/reportResgatePorMesSintetico.zul", label("relatorioResgatePorMesSintetico.title"));
	}
	
	public void onClick$mniRelatorioPontuacao(Event event) {
		// This handler and onClick$mniRelatorioExtrato open the same page; only their title keys
		// differ.
		open("/gui/administracao/relatorio/reportClientePontoResgateExtrato.zul", label("reportClientePontoResgateController.title"));
	}
	
	public void onClick$mniRelatorioExtrato(Event event) {
		open("/gui/administracao/relatorio/reportClientePontoResgateExtrato.zul", label("reportClientePontoResgateExtrato.title"));
	}
	
	public void onClick$mniRelatorioViagem(Event event) {
		// This handler and the next one reuse the title key reportClientePontoResgateExtrato.title
		// for different pages.
		open("/gui/administracao/relatorio/reportPontoResgateViagem.zul", label("reportClientePontoResgateExtrato.title"));
	}
	
	public void onClick$mniRelatorioBonificacaoLinha(Event event) {
		open("/gui/administracao/relatorio/reportBonificacaoLinha.zul", label("reportClientePontoResgateExtrato.title"));
	}
	
	public void onClick$mniRelatorioBonificacaoTrecho(Event event) {
		open("/gui/administracao/relatorio/reportBonificacaoTrecho.zul", label("reportClientePontoResgateExtratoTrecho.title"));
	}
	
	public void onClick$mniRelatorioCadastroClienteMesAnalitico(Event event) {
		// This handler and the next one share the title key reportClienteMesLinhaAnalitico.title
		// while opening different pages.
		open("/gui/administracao/relatorio/reportClienteCadastroMesAnalitico.zul", label("reportClienteMesLinhaAnalitico.title"));
	}
	
	public void onClick$mniRelatorioPorMesSintetico(Event event) {
		open("/gui/administracao/relatorio/reportRelatorioPorMesSintetico.zul", label("reportClienteMesLinhaAnalitico.title"));
	}
	
	public void onClick$mniRelatorioCadastroClienteMesSintetico(Event event) {
		open("/gui/administracao/relatorio/reportClienteCadastroMesSintetico.zul", label("reportClienteCadastroMesSintetico.title"));
	}
	
	public void onClick$mniRelatorioPontuacaoLinha(Event event) {
		open("/gui/administracao/relatorio/reportPontuacaoLinha.zul", label("reportPontuacaoLinha.title"));
	}
	
	public void onClick$mniManutencaoCliente(Event event) {
		// The last three items open the search pages for clients, users and profiles.
		open("/gui/administracao/cliente/pesquisarClientes.zul", label("pesquisarClientesController.title"));
	}
	
	public void onClick$mniManutencaoUsuario(Event event) {
		open("/gui/administracao/usuario/pesquisarUsuarios.zul", label("pesquisarUsuarioController.title"));
	}
	
	public void onClick$mniManutencaoPerfil(Event event) {
		open("/gui/administracao/usuario/pesquisarPerfil.zul", label("pesquisarPerfilController.title"));
	}
	
}
