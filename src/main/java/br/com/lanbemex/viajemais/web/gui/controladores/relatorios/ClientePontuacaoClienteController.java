/*
 * Runs the client points report for one client found by the document typed into txtCodCliente,
 * then opens the report viewer page with the filled Report. The Jasper file and the window title
 * are picked once per instance from the idioma.relatorio property. The click handler runs three
 * steps in order: the client lookup, the points query keyed by client and company ids, and open,
 * which passes the Report under the "relatorio" argument. A failure at any step shows a warning
 * dialog instead of the viewer.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.relatorios;

import br.com.lanbemex.viajemais.entidades.ClienteDetalhe;
import br.com.lanbemex.viajemais.jasper.Report;
import br.com.lanbemex.viajemais.service.ClienteService;
import br.com.lanbemex.viajemais.service.RelatorioService;
import br.com.lanbemex.viajemais.service.UsuarioNotFoundException;
import br.com.lanbemex.viajemais.util.PropertyHelper;
import br.com.lanbemex.viajemais.web.gui.dto.Pontuacao;
import br.com.lanbemex.viajemais.web.gui.dto.RelatorioPontuacaoClienteDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Textbox;

@Controller
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class ClientePontuacaoClienteController extends ForwardPageWindow {
	private static final long serialVersionUID = -6097048654064719569L;
	private final Logger logger = LoggerFactory.getLogger(ClientePontuacaoClienteController.class);
	private static final String nomeArquivoEmEspanholRelatorioJasper = "ClientePontuacaoClienteEspanhol";
	private static final String nomeArquivoEmPortuguesRelatorioJasper = "ClientePontuacaoCliente";

	private static final String nomeRelatorioPortugues = "Relatório Pontuação Cliente";
	private static final String nomeRelatorioEspanhol = "Informe de puntuación de los clientes";

	/**
	 * Reading the static idiomaRelatorio here works although it is declared further down, because
	 * static fields are set when the class is initialized, before any instance field. Only the
	 * exact string "espanhol" selects the Spanish file, so "Espanhol" or any other value falls
	 * back to Portuguese. The property must be set, since equals is called on its value.
	 */
	final String arquivoRelatorio = idiomaRelatorio.equals("espanhol") ? nomeArquivoEmEspanholRelatorioJasper
			: nomeArquivoEmPortuguesRelatorioJasper;
	final String nomeRelatorio = idiomaRelatorio.equals("espanhol") ? nomeRelatorioEspanhol : nomeRelatorioPortugues;

	private static final String idiomaRelatorio = PropertyHelper.get("idioma.relatorio");
	private static final String pathRelatorio = "/gui/administracao/relatorio/reportView.zul";

	private Textbox txtCodCliente;
	@Autowired
	@Qualifier("relatorioPontuacaoClienteService")
	private RelatorioService<Pontuacao, RelatorioPontuacaoClienteDTO> relatorioService;
	@Autowired
	private ClienteService clienteService;

	public void onClick$btnExecutarRelatorio(Event event) throws Exception {
		String cpf = txtCodCliente.getValue();
		try {
			ClienteDetalhe cliente = clienteService.buscarPorDocumento(cpf);
			// Both ids go to the query as strings; a null id would throw here and end in the
			// generic error branch.
			List<Pontuacao> pontuacao = relatorioService.executeLista(new RelatorioPontuacaoClienteDTO(cliente.getClienteId().toString(), cliente.getEmpresaId().toString()));
			Report relatorio = new Report(arquivoRelatorio);
			relatorio.setDataSource(pontuacao);
			// The "relatorio" key is the argument RelatorioController.doAfterCompose casts back to
			// Report.
			open(pathRelatorio, nomeRelatorio, "relatorio", relatorio);
		} catch (UsuarioNotFoundException e) {
			// A lookup miss gets its own message, separate from the generic error below.
			logger.error("Cliente não encontrado {}: {}", txtCodCliente.getValue(), e.getMessage());
			exclamation("clientePontuacaoClienteController.msg.clienteNaoEncontrado", "clientePontuacaoClienteController.title");
		} catch (Exception e) {
			logger.error("Erro ao buscar cliente {}: {}", txtCodCliente.getValue(), e.getMessage());
			exclamation("clientePontuacaoClienteController.msg.clienteErro", "clientePontuacaoClienteController.title");
		}

	}

}
