/*
 * Loads the first record the service returns into three text boxes and writes the boxes back on
 * save. A save creates a record when none was loaded, and updates the loaded record otherwise. The
 * vigenciaPontos field picks the path: null means create, non-null means update, and after a
 * successful call it holds the object the service returned. Both paths ask for confirmation with a
 * question dialog before reading the boxes. Both end with an information message for success or
 * failure.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.vigenciaPontos;

import br.com.lanbemex.viajemais.entidades.VigenciaPontos;
import br.com.lanbemex.viajemais.service.VigenciaPontosService;
import br.com.lanbemex.viajemais.util.ObjectUtil;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

@Scope("prototype")
@Controller
public class CadastrarEditarVigenciaPontosController extends ForwardPageWindow {

    private static final long serialVersionUID = -3626838383883399753L;

    @Autowired
    private VigenciaPontosService vigenciaPontosService;

    /* COMPONENTES */

    private VigenciaPontos vigenciaPontos;

    private Textbox txtQuantidadeMeses;

    private Textbox txtPontosPorInscricao;

    private Textbox txtMinimoPontosResgate;

    @Override
    public void doAfterCompose(Window window) throws Exception {
	super.doAfterCompose(window);
	// A null list and an empty list get different messages. In both cases the field stays null, so
	// the next save takes the create path.
	List<VigenciaPontos> lsVigenciaPontos = vigenciaPontosService.buscarTodos();

	if (ObjectUtil.isNull(lsVigenciaPontos)) {
	    information("cadastrarEditarVigenciaPontosController.messagebox.buscarVigenciaPontosErro",
		    "cadastrarEditarVigenciaPontosController.title.buscar");
	} else if (lsVigenciaPontos.isEmpty()) {
	    information("cadastrarEditarVigenciaPontosController.messagebox.buscarVigenciaPontosVazio",
		    "cadastrarEditarVigenciaPontosController.title.buscar");
	} else {
	    // Only the first element is used; any further records are not shown or edited.
	    vigenciaPontos = lsVigenciaPontos.get(0);
	    // A null value is shown as "0", so an unchanged box still parses on save. For example, a
	    // null qtdMeses fills the box with "0", and Integer.valueOf later gives 0.
	    String qtdMeses = ObjectUtil.isNotNull(vigenciaPontos.getQtdMeses())
		    ? vigenciaPontos.getQtdMeses().toString()
		    : "0";
	    String pontosBonusInscricao = ObjectUtil.isNotNull(vigenciaPontos.getPontosBonusPorInscricao())
		    ? vigenciaPontos.getPontosBonusPorInscricao().toString()
		    : "0";
	    String minimoPontosResgate = ObjectUtil.isNotNull(vigenciaPontos.getMinimoPontosParaResgate())
		    ? vigenciaPontos.getMinimoPontosParaResgate().toString()
		    : "0";

	    txtQuantidadeMeses.setValue(qtdMeses);
	    txtPontosPorInscricao.setValue(pontosBonusInscricao);
	    txtMinimoPontosResgate.setValue(minimoPontosResgate);
	}
    }

    public void onClick$btnSalvar(Event event) {

	// The create path: nothing was loaded, or every earlier create failed.
	if (ObjectUtil.isNull(vigenciaPontos)) {
	    if (question("cadastrarEditarVigenciaPontosController.messagebox.cadastrarVigenciaPontos",
		    "cadastrarEditarVigenciaPontosController.title.novo")) {
		// A local object: the field stays null, so the next save creates again, until the service
		// returns the saved record. Empty or non-integer text makes Integer.valueOf throw
		// NumberFormatException before the service is called.
		VigenciaPontos vigenciaPontos = new VigenciaPontos();
		vigenciaPontos.setQtdMeses(Integer.valueOf(txtQuantidadeMeses.getValue()));
		vigenciaPontos.setPontosBonusPorInscricao(Integer.valueOf(txtPontosPorInscricao.getValue()));
		vigenciaPontos.setMinimoPontosParaResgate(Integer.valueOf(txtMinimoPontosResgate.getValue()));

		VigenciaPontos novoVigenciaPontos = vigenciaPontosService.salvar(vigenciaPontos);

		// A null from the service counts as failure, and the field is left null.
		if (ObjectUtil.isNotNull(novoVigenciaPontos)) {
		    this.vigenciaPontos = novoVigenciaPontos;
		    information("cadastrarEditarVigenciaPontosController.messagebox.cadastrarVigenciaPontosConfirmacao",
			    "cadastrarEditarVigenciaPontosController.title.novo");

		} else {
		    information("cadastrarEditarVigenciaPontosController.messagebox.cadastrarVigenciaPontosErro",
			    "cadastrarEditarVigenciaPontosController.title.novo");
		}
	    }
	} else {
	    // The update path edits the object already held in the field.
	    if (question("cadastrarEditarVigenciaPontosController.messagebox.editarVigenciaPontos",
		    "cadastrarEditarVigenciaPontosController.title.editar")) {

		// These setters change the held object before the service call. If the second box does not
		// parse, qtdMeses is already changed when the exception is thrown. If atualizar returns
		// null, the field keeps the edited values.
		vigenciaPontos.setQtdMeses(Integer.valueOf(txtQuantidadeMeses.getValue()));
		vigenciaPontos.setPontosBonusPorInscricao(Integer.valueOf(txtPontosPorInscricao.getValue()));
		vigenciaPontos.setMinimoPontosParaResgate(Integer.valueOf(txtMinimoPontosResgate.getValue()));

		VigenciaPontos vigenciaPontosAtualizado = vigenciaPontosService.atualizar(vigenciaPontos);

		if (ObjectUtil.isNotNull(vigenciaPontosAtualizado)) {
		    // From here on the field holds the object the service returned, not the one that was
		    // sent.
		    this.vigenciaPontos = vigenciaPontosAtualizado;
		    information("cadastrarEditarVigenciaPontosController.messagebox.editarVigenciaPontosConfirmacao",
			    "cadastrarEditarVigenciaPontosController.title.editar");
		} else {
		    information("cadastrarEditarVigenciaPontosController.messagebox.editarVigenciaPontosErro",
			    "cadastrarEditarVigenciaPontosController.title.editar");
		}
	    }
	}
    }

}
