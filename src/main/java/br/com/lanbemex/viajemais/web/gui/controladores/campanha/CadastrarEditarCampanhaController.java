/*
 * Drives a ZK window that creates or edits one campaign. doAfterCompose picks the mode by whether
 * a "campanhaDTO" argument was passed. In edit mode it fills the form from that object. It then
 * builds paired available/selected list models for classes, lines, customer categories, sales
 * channels and agencies, and the add/remove handlers move items between each pair. Lines and
 * agencies have no preloaded catalogue: their available lists fill only from code searches, which
 * accumulate across clicks. On save, form values and selected lists are copied into campanhaDTO
 * and sent to the service as an insert or an update, and the window closes on success.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.campanha;

import br.com.lanbemex.dates.DateUtil;
import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.rjapi.service.AgenciaRjApiService;
import br.com.lanbemex.viajemais.rjapi.service.CampanhaRjApiService;
import br.com.lanbemex.viajemais.rjapi.service.CanalVendaRjApiService;
import br.com.lanbemex.viajemais.rjapi.service.CategoriaClienteRjApiService;
import br.com.lanbemex.viajemais.rjapi.service.ClasseRjApiService;
import br.com.lanbemex.viajemais.rjapi.service.LinhaRjApiService;
import br.com.lanbemex.viajemais.util.ObjectUtil;
import br.com.lanbemex.viajemais.web.gui.dto.AgenciaDTO;
import br.com.lanbemex.viajemais.web.gui.dto.BuscarAgenciaDTO;
import br.com.lanbemex.viajemais.web.gui.dto.BuscarLinhaDTO;
import br.com.lanbemex.viajemais.web.gui.dto.CampanhaDTO;
import br.com.lanbemex.viajemais.web.gui.dto.CanalVendaDTO;
import br.com.lanbemex.viajemais.web.gui.dto.CategoriaClienteDTO;
import br.com.lanbemex.viajemais.web.gui.dto.ClasseDTO;
import br.com.lanbemex.viajemais.web.gui.dto.LinhaDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.AgenciaRenderer;
import br.com.lanbemex.viajemais.zk.renderer.CanalVendaRenderer;
import br.com.lanbemex.viajemais.zk.renderer.CategoriaClienteRenderer;
import br.com.lanbemex.viajemais.zk.renderer.ClasseRenderer;
import br.com.lanbemex.viajemais.zk.renderer.LinhaCampanhaRenderer;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Datebox;
import org.zkoss.zul.Intbox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Longbox;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Timebox;
import org.zkoss.zul.Window;

/**
 * Prototype scope makes each lookup of this bean a new instance, so campanhaDTO and the models
 * below belong to one window only.
 */
@Controller
@Scope("prototype")
public class CadastrarEditarCampanhaController extends ForwardPageWindow {

	private static final long serialVersionUID = 3129145486341596805L;

	private final Logger log = LoggerFactory.getLogger(CadastrarEditarCampanhaController.class);
	
	@Autowired
	private CampanhaRjApiService campanhaRjApiService;
	@Autowired
	private CategoriaClienteRjApiService categoriaClienteRjApiService;
	@Autowired
	private LinhaRjApiService linhaRjApiService;
	@Autowired
	private ClasseRjApiService classeRjApiService;
	@Autowired
	private CanalVendaRjApiService canalVendaRjApiService;
	@Autowired
	private AgenciaRjApiService agenciaRjApiService;

	/**
	 * The campaign being built or edited: a fresh object in create mode, or the passed argument in
	 * edit mode. copyFromFormToCampanha writes into this same object in place just before it is
	 * sent to the service.
	 */
	private CampanhaDTO campanhaDTO;

	// Atributos da campanha
	private Textbox txtNomeCampanha;
	private Intbox intPercentualPontosExtra;
	private Datebox dateInicioCampanha;
	private Datebox dateFimCampanha;

	// Atributos de viagem
	private Datebox dateInicialViagem;
	private Datebox dateFinalViagem;
	private Timebox timeHoraInicial;
	private Timebox timeHoraFinal;
	private Textbox txtAssentos;
	private Textbox txtCodigoAgencia;
	private Longbox txtCodigoLinha;

	// Atributos da classe
	@Wire
	private Listbox listboxClasseDisponivel;
	@Wire
	private Listbox listboxClasseSelecionada;
	private ListModelList<ClasseDTO> modelClasseDisponivel;
	private ListModelList<ClasseDTO> modelClasseSelecionada;
	
	// Atributos da categoria de cliente
	@Wire
	private Listbox listboxCategoriaDisponivel;
	@Wire
	private Listbox listboxCategoriaSelecionada;
	private ListModelList<CategoriaClienteDTO> modelCategoriaDisponivel;
	private ListModelList<CategoriaClienteDTO> modelCategoriaSelecionada;
	
	// Atributos de linhas
	@Wire
	private Listbox listboxLinhaDisponivel;
	@Wire
	private Listbox listboxLinhaSelecionada;
	private ListModelList<LinhaDTO> modelLinhaDisponivel;
	private ListModelList<LinhaDTO> modelLinhaSelecionada;
	/**
	 * Collects every line returned by btnPesquisaLinha across clicks. It starts empty, so the
	 * available-lines box is empty until the first search, even when editing.
	 */
	private List<LinhaDTO> linhasDisponiveis = new ArrayList<>();

	// Atributos de canal de venda
	@Wire
	private Listbox listboxCanalVendaDisponivel;
	@Wire
	private Listbox listboxCanalVendaSelecionado;
	private ListModelList<CanalVendaDTO> modelCanalVendaDisponivel;
	private ListModelList<CanalVendaDTO> modelCanalVendaSelecionado;
	
	// Atributos de Agencia
	@Wire
	private Listbox listboxAgenciaDisponivel;
	@Wire
	private Listbox listboxAgenciaSelecionada;
	private ListModelList<AgenciaDTO> modelAgenciaDisponivel;
	private ListModelList<AgenciaDTO> modelAgenciaSelecionada;
	/**
	 * Collects agencies found by btnPesquisaAgencia across clicks, with the same empty start as
	 * the line list.
	 */
	private List<AgenciaDTO> agenciasDisponiveis = new ArrayList<>();
	

	/**
	 * Order matters here: super.doAfterCompose must wire the components first, and campanhaDTO
	 * must be set before the adicionar* methods run, because in edit mode they read its lists.
	 */
	@Override
	public void doAfterCompose(Window window) throws Exception {
		super.doAfterCompose(window);
		// The same argument test is repeated in onClick$btnSalvar to choose between insert and
		// update, so both places must keep using the name "campanhaDTO".
		boolean isNovaCampanha = !hasArgument("campanhaDTO");
		if (isNovaCampanha) {
			campanhaDTO = new CampanhaDTO();
		} else {
			campanhaDTO = (CampanhaDTO) getArgument("campanhaDTO");
			copyFromCampanhaToForm();
		}

		this.adicionarClasses(isNovaCampanha);
		this.adicionarLinhas(isNovaCampanha);
		this.adicionarCategoriasCliente(isNovaCampanha);
		this.adicionarCanalVenda(isNovaCampanha);
		this.adicionarAgencia(isNovaCampanha);
	}

	/**
	 * Asks for confirmation first; answering no leaves the form untouched. In create mode any
	 * Exception is caught, logged and shown as a save error. In edit mode only RjApiException is
	 * caught, so other failures propagate out of the handler. In both cases a failure leaves the
	 * window open with the form as typed.
	 */
	public void onClick$btnSalvar(Event event) {
		if(!hasArgument("campanhaDTO")) {
			if(question("cadastrarEditarCampanhaController.messagebox.salvarCampanhaConfirma", "cadastrarEditarCampanhaController.window.titleNovo")) {
				try {
					copyFromFormToCampanha();
					campanhaRjApiService.adicionarCampanha(campanhaDTO);
					information("cadastrarEditarCampanhaController.messagebox.salvarCampanhaConcluido", "cadastrarEditarCampanhaController.window.titleNovo");
					close();
				} catch (Exception e) {
					log.info(e.getMessage());
					information("cadastrarEditarCampanhaController.messagebox.salvarCampanhaErro", "cadastrarEditarCampanhaController.window.titleNovo");
				}
			}
		}else {
			if(question("cadastrarEditarCampanhaController.messagebox.editarCampanhaConfirma", "cadastrarEditarCampanhaController.window.titleEditar")) {
				try {
					copyFromFormToCampanha();
					campanhaRjApiService.atualizarCampanha(campanhaDTO);
					information("cadastrarEditarCampanhaController.messagebox.editarCampanhaConcluido", "cadastrarEditarCampanhaController.window.titleEditar");
					close();
				} catch (RjApiException e) {
					log.info(e.getMessage());
					information("cadastrarEditarCampanhaController.messagebox.editarCampanhaErro", "cadastrarEditarCampanhaController.window.titleEditar");
				}
			}
		}
	}
	
	/**
	 * Loads the full class catalogue. In edit mode it removes the campaign's classes from it with
	 * removeAll, which matches by ClasseDTO equality, so no class shows in both boxes. For
	 * example, catalogue A,B,C with campaign class B gives available A,C and selected B.
	 */
	private void adicionarClasses(boolean isNovaCampanha) {
		List<ClasseDTO> classesDisponiveis = classeRjApiService.buscarClasses();
		List<ClasseDTO> classesSelecionadas = isNovaCampanha ?  new ArrayList<>() : campanhaDTO.getClasses();
		if(!isNovaCampanha) {
			classesDisponiveis.removeAll(classesSelecionadas);
		}
		modelClasseDisponivel = new ListModelList<ClasseDTO>(classesDisponiveis);
		modelClasseSelecionada = new ListModelList<ClasseDTO>(classesSelecionadas);

		listboxClasseDisponivel.setItemRenderer(new ClasseRenderer<ClasseDTO>());
		listboxClasseDisponivel.setModel(modelClasseDisponivel);

		listboxClasseSelecionada.setItemRenderer(new ClasseRenderer<ClasseDTO>());
		listboxClasseSelecionada.setModel(modelClasseSelecionada);
	}
	
	/**
	 * Follows the same catalogue-minus-selected pattern as adicionarClasses, using
	 * CategoriaClienteDTO equality for the removeAll.
	 */
	private void adicionarCategoriasCliente(boolean isNovaCampanha) {
		List<CategoriaClienteDTO> categoriasDisponiveis = categoriaClienteRjApiService.buscarCategorias();
		List<CategoriaClienteDTO> categoriasSelecionadas = isNovaCampanha ?  new ArrayList<>() : campanhaDTO.getCategoriasCliente();
		if(!isNovaCampanha) {
			categoriasDisponiveis.removeAll(categoriasSelecionadas);
		}
		modelCategoriaDisponivel = new ListModelList<CategoriaClienteDTO>(categoriasDisponiveis);
		modelCategoriaSelecionada = new ListModelList<CategoriaClienteDTO>(categoriasSelecionadas);

		listboxCategoriaDisponivel.setItemRenderer(new CategoriaClienteRenderer());
		listboxCategoriaDisponivel.setModel(modelCategoriaDisponivel);

		listboxCategoriaSelecionada.setItemRenderer(new CategoriaClienteRenderer());
		listboxCategoriaSelecionada.setModel(modelCategoriaSelecionada);
	}

	/**
	 * Unlike classes, there is no catalogue to subtract from. A null line list on the campaign is
	 * replaced by an empty one, and the available side starts from linhasDisponiveis, which is
	 * still empty at compose time.
	 */
	private void adicionarLinhas(boolean isNovaCampanha) {
		List<LinhaDTO> linhasSelecionadas = isNovaCampanha ?  new ArrayList<>() : ObjectUtil.isNotNull(campanhaDTO.getLinhas()) ?  campanhaDTO.getLinhas() : new ArrayList<>() ;
		modelLinhaSelecionada = new ListModelList<LinhaDTO>(linhasSelecionadas);
		modelLinhaDisponivel = new ListModelList<LinhaDTO>(linhasDisponiveis);

		listboxLinhaDisponivel.setItemRenderer(new LinhaCampanhaRenderer());
		listboxLinhaDisponivel.setModel(modelLinhaDisponivel);

		listboxLinhaSelecionada.setItemRenderer(new LinhaCampanhaRenderer());
		listboxLinhaSelecionada.setModel(modelLinhaSelecionada);
	}
	
	/**
	 * Follows the same catalogue-minus-selected pattern as adicionarClasses, for sales channels.
	 */
	private void adicionarCanalVenda(boolean isNovaCampanha) {
		List<CanalVendaDTO> canalVendaDisponiveis = canalVendaRjApiService.buscaCanalVenda();
		List<CanalVendaDTO> canalVendaSelecionados = isNovaCampanha ?  new ArrayList<>() : campanhaDTO.getCanaisVenda();
		if(!isNovaCampanha) {
			canalVendaDisponiveis.removeAll(canalVendaSelecionados);
		}
		modelCanalVendaDisponivel = new ListModelList<CanalVendaDTO>(canalVendaDisponiveis);
		modelCanalVendaSelecionado = new ListModelList<CanalVendaDTO>(canalVendaSelecionados);

		listboxCanalVendaDisponivel.setItemRenderer(new CanalVendaRenderer());
		listboxCanalVendaDisponivel.setModel(modelCanalVendaDisponivel);

		listboxCanalVendaSelecionado.setItemRenderer(new CanalVendaRenderer());
		listboxCanalVendaSelecionado.setModel(modelCanalVendaSelecionado);
	}
	
	/**
	 * Agencies work like lines: the available box starts from the empty search accumulator. The
	 * campaign's agency list is used without the null guard applied to lines.
	 */
	private void adicionarAgencia(boolean isNovaCampanha) {
		List<AgenciaDTO> agenciasSelecionadas = isNovaCampanha ?  new ArrayList<>() : campanhaDTO.getAgencias();
		modelAgenciaSelecionada = new ListModelList<AgenciaDTO>(agenciasSelecionadas);
		modelAgenciaDisponivel = new ListModelList<AgenciaDTO>(agenciasDisponiveis);

		listboxAgenciaDisponivel.setItemRenderer(new AgenciaRenderer());
		listboxAgenciaDisponivel.setModel(modelAgenciaDisponivel);

		listboxAgenciaSelecionada.setItemRenderer(new AgenciaRenderer());
		listboxAgenciaSelecionada.setModel(modelAgenciaSelecionada);
	}

	/**
	 * The name is stored upper-cased. Every date box must hold a value, because formataDataToSave
	 * calls toInstant on its argument; an empty one throws, which the create branch of btnSalvar
	 * reports as the save error. The list setters receive each model's inner list, so the DTO then
	 * shares those lists with the models.
	 */
	private void copyFromFormToCampanha() {
		campanhaDTO.setDescricao(txtNomeCampanha.getValue().toUpperCase());
		campanhaDTO.setPercentualPontosExtra(intPercentualPontosExtra.getValue());
		campanhaDTO.setAssentos(txtAssentos.getValue());
		campanhaDTO.setInicioCampanha(formataDataToSave(dateInicioCampanha.getValue()));
		campanhaDTO.setFimCampanha(formataDataToSave(dateFimCampanha.getValue()));
		campanhaDTO.setDataInicialViagem(formataDataToSave(dateInicialViagem.getValue()));
		campanhaDTO.setDataFinalViagem(formataDataToSave(dateFinalViagem.getValue()));
		campanhaDTO.setHoraInicial(DateUtil.formatHour(timeHoraInicial.getValue()));
		campanhaDTO.setHoraFinal(DateUtil.formatHour(timeHoraFinal.getValue()));
		campanhaDTO.setClasses(modelClasseSelecionada.getInnerList());
		campanhaDTO.setLinhas(modelLinhaSelecionada.getInnerList());
		campanhaDTO.setCategoriasCliente(modelCategoriaSelecionada.getInnerList());
		campanhaDTO.setAgencias(modelAgenciaSelecionada.getInnerList());
		campanhaDTO.setCanaisVenda(modelCanalVendaSelecionado.getInnerList());
	}

	/**
	 * Only the scalar fields flow back to the form. The campaign's lists reach the screen through
	 * the adicionar* methods, which doAfterCompose calls after this one.
	 */
	private void copyFromCampanhaToForm() {
		txtNomeCampanha.setValue(campanhaDTO.getDescricao());
		intPercentualPontosExtra.setValue(campanhaDTO.getPercentualPontosExtra());
		dateInicioCampanha.setValue(DateUtil.parseDate(campanhaDTO.getInicioCampanha()));
		dateFimCampanha.setValue(DateUtil.parseDate(campanhaDTO.getFimCampanha()));
		txtAssentos.setValue(campanhaDTO.getAssentos());
		dateInicialViagem.setValue(DateUtil.parseDate(campanhaDTO.getDataInicialViagem()));
		dateFinalViagem.setValue(DateUtil.parseDate(campanhaDTO.getDataFinalViagem()));
		timeHoraInicial.setValue(DateUtil.parseDateHour(campanhaDTO.getHoraInicial()));
		timeHoraFinal.setValue(DateUtil.parseDateHour(campanhaDTO.getHoraFinal()));
	}

	/**
	 * Each selected value is removed from the source model and added to the target, so an item
	 * sits in only one box. Each ListModelList change updates its bound listbox. The other
	 * add/remove handlers below repeat this move for their own pair.
	 */
	public void onClick$adicionarClasse() {
		for (Listitem item : listboxClasseDisponivel.getSelectedItems()) {
			ClasseDTO classe = item.getValue();
			modelClasseDisponivel.remove(classe);
			modelClasseSelecionada.add(classe);
		}
	}

	/**
	 * A removed class is appended to the end of the available model, not put back at its former
	 * position.
	 */
	public void onClick$removerClasse() {
		for (Listitem item : listboxClasseSelecionada.getSelectedItems()) {
			ClasseDTO classe = item.getValue();
			modelClasseDisponivel.add(classe);
			modelClasseSelecionada.remove(classe);
		}
	}
	
	public void onClick$adicionarCategoria() {
		for (Listitem item : listboxCategoriaDisponivel.getSelectedItems()) {
			CategoriaClienteDTO categoriaCliente = item.getValue();
			modelCategoriaDisponivel.remove(categoriaCliente);
			modelCategoriaSelecionada.add(categoriaCliente);
		}
	}

	public void onClick$removerCategoria() {
		for (Listitem item : listboxCategoriaSelecionada.getSelectedItems()) {
			CategoriaClienteDTO categoriaCliente = item.getValue();
			modelCategoriaDisponivel.add(categoriaCliente);
			modelCategoriaSelecionada.remove(categoriaCliente);
		}
	}
	
	public void onClick$adicionarLinha() {
		
		for (Listitem item : listboxLinhaDisponivel.getSelectedItems()) {
			LinhaDTO linha = item.getValue();
			modelLinhaDisponivel.remove(linha);
			modelLinhaSelecionada.add(linha);
		}
	}

	public void onClick$removerLinha() {
		for (Listitem item : listboxLinhaSelecionada.getSelectedItems()) {
			LinhaDTO linha = item.getValue();
			// Once a search has run, the available model is live over linhasDisponiveis, so a
			// removed line also re-enters that list and later searches' duplicate check sees it.
			modelLinhaDisponivel.add(linha);
			modelLinhaSelecionada.remove(linha);
		}
	}
	
	public void onClick$adicionarCanalVenda() {
		for (Listitem item : listboxCanalVendaDisponivel.getSelectedItems()) {
			CanalVendaDTO canalVenda = item.getValue();
			modelCanalVendaDisponivel.remove(canalVenda);
			modelCanalVendaSelecionado.add(canalVenda);
		}
	}

	public void onClick$removerCanalVenda() {
		for (Listitem item : listboxCanalVendaSelecionado.getSelectedItems()) {
			CanalVendaDTO canalVenda = item.getValue();
			modelCanalVendaDisponivel.add(canalVenda);
			modelCanalVendaSelecionado.remove(canalVenda);
		}
	}
	
	public void onClick$adicionarAgencia() {
		for (Listitem item : listboxAgenciaDisponivel.getSelectedItems()) {
			AgenciaDTO agencia = item.getValue();
			modelAgenciaDisponivel.remove(agencia);
			modelAgenciaSelecionada.add(agencia);
		}
	}

	public void onClick$removerAgencia() {
		for (Listitem item : listboxAgenciaSelecionada.getSelectedItems()) {
			AgenciaDTO agencia = item.getValue();
			modelAgenciaDisponivel.add(agencia);
			modelAgenciaSelecionada.remove(agencia);
		}
	}

	/**
	 * Searches agencies by the typed code and merges the results into the available box. If the
	 * service returns null or an empty list, a "not found" message is shown. Unlike the line
	 * search, nothing is shown when no code was typed.
	 */
	public void onClick$btnPesquisaAgencia(Event event) {
		String codigoAgencia = txtCodigoAgencia.getValue();
		if (ObjectUtil.isNotNull(codigoAgencia)) {
			List<AgenciaDTO> agenciaDTO = agenciaRjApiService.buscaAgenciaPorCodigo(new BuscarAgenciaDTO(codigoAgencia));
			if (ObjectUtil.isNotNull(agenciaDTO) && agenciaDTO.size() > 0) {
				for (AgenciaDTO agencia : agenciaDTO) {
					// Results build up across searches. Equality on AgenciaDTO keeps an agency
					// returned by several searches, or already selected, from being listed twice.
					if (!agenciasDisponiveis.contains(agencia) && !modelAgenciaSelecionada.contains(agencia)) {
						agenciasDisponiveis.add(agencia);
					}
				}
				// The model is live over the whole accumulated list, not only the latest search,
				// so earlier results stay visible and moving an agency takes it out of the list.
				modelAgenciaDisponivel = new ListModelList<AgenciaDTO>(agenciasDisponiveis, true);
				listboxAgenciaDisponivel.setItemRenderer(new AgenciaRenderer());
				listboxAgenciaDisponivel.setModel(modelAgenciaDisponivel);
			} else {
				exclamation("pesquisarCodigoAgencia.msg.agenciaNaoEncontrada","pesquisarCodigoAgencia.title");
			}
		}
	}
	
	/**
	 * The numeric code is sent as text. A missing code and a search with no results each show
	 * their own message, and the available box is left as it was.
	 */
	public void onClick$btnPesquisaLinha(Event event) {
		Long codigoLinha = txtCodigoLinha.getValue();
		if (ObjectUtil.isNotNull(codigoLinha)) {
			List<LinhaDTO> linhaDTO = linhaRjApiService.buscarLinhaPorCodigo(new BuscarLinhaDTO(codigoLinha.toString()));
			if (ObjectUtil.isNotNull(linhaDTO) && linhaDTO.size() > 0) {
				for (LinhaDTO linha : linhaDTO) {
					// Same accumulate-and-dedupe rule as agencies. A line already found by an
					// earlier code search, or already selected, is not added again.
					if (!linhasDisponiveis.contains(linha) && !modelLinhaSelecionada.contains(linha)) {
						linhasDisponiveis.add(linha);
					}
				}
				modelLinhaDisponivel = new ListModelList<LinhaDTO>(linhasDisponiveis, true);
				listboxLinhaDisponivel.setItemRenderer(new LinhaCampanhaRenderer());
				listboxLinhaDisponivel.setModel(modelLinhaDisponivel);
			} else {
				exclamation("pesquisarRuta.msg.rutaNaoEncontrada","pesquisarRuta.title");
			}
		}else {
			exclamation("pesquisarRuta.msg.rutaNaoInformada","pesquisarRuta.title");
		}
	}

	/**
	 * Turns a Date into local date-time text with a four-digit year, two-digit month and day, a
	 * literal 'T', and 24-hour time to the second, with no zone or milliseconds.
	 */
	private String formataDataToSave(Date dataAtual) {

		// The server's default zone decides the wall-clock value, so the same Date can give
		// different text on servers set to different zones.
		LocalDateTime localDateTime = dataAtual.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
		return localDateTime.format(formatter);
	}

}
