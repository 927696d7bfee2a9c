/*
 * Shows one loyalty client's personal and address data in a form window. The client arrives as the
 * window argument "cliente". After compose, a few fields are made read-only. When a client is
 * present, each getter is copied into its matching textbox, datebox or checkbox, and the client is
 * shown as the single row of a listbox. Without a client, only the read-only flags and the
 * renderer are set.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.cliente;

import br.com.lanbemex.viajemais.rjapi.dto.ClienteFidelidadeDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.ClienteFidelidadeEditarRenderer;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

@Controller
@Scope("prototype")
public class EditarClienteController extends ForwardPageWindow {

	private static final long serialVersionUID = -4997553027854568714L;

	private final Logger logger = LoggerFactory.getLogger(EditarClienteController.class);

	/**
	 * Holds the argument read in doAfterCompose; null when the window opens for a new client.
	 */
	private ClienteFidelidadeDTO cliente;

    // Dados pessoais
    private Textbox txtNome;
    /**
     * Read-only on every open, so the first document cannot be changed from this form.
     */
    private Textbox txtCpf;
    private Textbox txtRg;
    private Textbox txtLogin;
    private Textbox txtEmail;
    private Textbox txtTelefone;
    private Textbox txtCelular;
    private Datebox datNascimento;
    private Datebox datUltimoLogin;
    private Datebox datCadastro;
    private Checkbox ckbAtivo;

    // Dados de endereço
    private Textbox txtCep;
    private Textbox txtLogradouro;
    private Textbox txtNumero;
    private Textbox txtComplemento;
    private Textbox txtBairro;
    private Textbox txtCidade;
    private Textbox txtEstado;
    private Textbox txtPais;

    /**
     * Captions for the two document fields; they take the client's document type names when those
     * are present.
     */
    private Label lblDocumento1;
    private Label lblDocumento2;
    
	@Wire
	private Listbox listbox;
	/**
	 * Holds a one-element list with the current client; it is built only when a client was passed.
	 */
	private ListModelList<ClienteFidelidadeDTO> model;

	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);

		// These flags are set before the argument is checked, so they apply to both the new and
		// the edit case.
		this.txtCpf.setReadonly(true);
		this.datUltimoLogin.setReadonly(true);
		this.datCadastro.setReadonly(true);

		// Without a "cliente" argument (Novo) the window opens empty.
		this.cliente = (ClienteFidelidadeDTO) getArgument("cliente");
		// The renderer is installed even for a new client, but the model is set only inside
		// copyFromClienteToForm.
		listbox.setItemRenderer(new ClienteFidelidadeEditarRenderer());
		if (cliente != null)
			copyFromClienteToForm();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void copyFromClienteToForm() {
		// setRawValue fills the component without running its constraint check, so stored values
		// show even if they would fail validation.
		this.txtNome.setRawValue(cliente.getNome());
		this.txtCpf.setRawValue(cliente.getDocumentoUm());
		// When the client has no document type, the labels fall back to the generic "Documento 1"
		// and "Documento 2".
		this.lblDocumento1.setValue(cliente.getTipoDocumentoUm() != null ? cliente.getTipoDocumentoUm() : "Documento 1");
		this.lblDocumento2.setValue(cliente.getTipoDocumentoDois() != null ? cliente.getTipoDocumentoDois() : "Documento 2");
		this.txtRg.setRawValue(cliente.getDocumentoDois());
		// The login box is filled from the first document, the same value shown in txtCpf.
		this.txtLogin.setRawValue(cliente.getDocumentoUm());
		this.txtEmail.setRawValue(cliente.getEmail());
		this.txtTelefone.setRawValue(cliente.getTelefone());
		this.txtCelular.setRawValue(cliente.getCelular());
		this.datNascimento.setRawValue(cliente.getDataNascimento());
		this.datUltimoLogin.setRawValue(cliente.getUltimoLogin());
		this.datCadastro.setRawValue(cliente.getDataCadastro());
		// The checkbox is ticked when isStatus is true.
		this.ckbAtivo.setChecked(cliente.isStatus());

		this.txtCep.setRawValue(cliente.getCep());
		this.txtLogradouro.setRawValue(cliente.getLogradouro());
		this.txtNumero.setRawValue(cliente.getNumero());
		this.txtComplemento.setRawValue(cliente.getComplemento());
		this.txtBairro.setRawValue(cliente.getBairro());
		this.txtCidade.setRawValue(cliente.getCidade());
		this.txtEstado.setRawValue(cliente.getEstado());
		this.txtPais.setRawValue(cliente.getPais());
		
		// Wrapping the client in a one-element list makes the listbox show exactly one row.
		model = new ListModelList(Arrays.asList(cliente));
		listbox.setModel(model);

	}

}
