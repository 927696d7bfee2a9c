/*
 * Lets the user pick a service class and edit its two redemption limits, the monthly one and the
 * per-trip one. On compose, the window loads the classes from the catalog API into a combobox.
 * Choosing a class copies its current limits into the two text boxes. Saving reads the selection
 * and both boxes and sends them back through the same service. If loading fails, the window shows
 * an error and closes. If saving fails, the window shows an error and stays open.
 */
package br.com.lanbemex.viajemais.web.gui.controladores.classe;

import br.com.lanbemex.viajemais.rjapi.RjApiException;
import br.com.lanbemex.viajemais.rjapi.service.CatalogoRjApiService;
import br.com.lanbemex.viajemais.web.gui.dto.ClasseServicoRequestDTO;
import br.com.lanbemex.viajemais.web.gui.dto.ClasseServicoResponseDTO;
import br.com.lanbemex.viajemais.zk.ForwardPageWindow;
import br.com.lanbemex.viajemais.zk.renderer.ClasseServicoRenderer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.Window;

@Controller
@Scope("prototype")
public class ConfigurarClasseServicoController extends ForwardPageWindow {

    private static final long serialVersionUID = 1L;
    
    private final Logger logger = LoggerFactory.getLogger(ConfigurarClasseServicoController.class);

    private Combobox cmbClasseServicos;
    
    private Textbox txtLimiteResgateMensal;
    
    private Textbox txtLimiteResgatePorViagem;
    
    @Autowired
    private CatalogoRjApiService catalogoRjApiService;

    @SuppressWarnings({"unused", "rawtypes", "unchecked" })
    @Override
    public void doAfterCompose(Window window) throws Exception {
        super.doAfterCompose(window);
        
        try {
            // Any failure in this block takes the window down with detach, so the user never works
            // with an empty combobox.
            List<ClasseServicoResponseDTO> classesServicos = catalogoRjApiService.buscarClassesServicos();
            cmbClasseServicos.setItemRenderer(new ClasseServicoRenderer<>());
            // The two handlers below read each item's value as a ClasseServicoResponseDTO, so the
            // renderer has to put that object on each combo item.
            cmbClasseServicos.setModel(new ListModelList(classesServicos));
            
        } catch (RjApiException e) {
            e.printStackTrace();
            error("classeDeServico.erroRjApi", "classeDeServico.window.title");
    		window.detach();
        } catch (Exception e) {
            e.printStackTrace();
            error("classeDeServico.erroInesperado", "classeDeServico.window.title");
            window.detach();
        }
    }
    
    /**
     * The name follows ZK's event$component convention, so this runs on the onClick of btnSalvar.
     */
    public void onClick$btnSalvar(Event event) {
    	try {
			// With nothing selected, getSelectedItem returns null and this throws; the generic
			// catch then shows the unexpected-error message.
			ClasseServicoResponseDTO classeServico = cmbClasseServicos.getSelectedItem().getValue();
			// Both boxes must hold plain integers: "10" parses to 10, while "" or "10,5" throws
			// NumberFormatException and ends in the generic catch.
			int novoLimiteResgateMensal = Integer.parseInt(txtLimiteResgateMensal.getValue());
			int novoLimiteResgatePorViagem = Integer.parseInt(txtLimiteResgatePorViagem.getValue());
			
			// The constructor order is the class id, then the monthly limit, then the per-trip
			// limit.
			catalogoRjApiService.limiteResgateMensal(new ClasseServicoRequestDTO(classeServico.getId(), novoLimiteResgateMensal, novoLimiteResgatePorViagem));
			information("classeDeServico.limiteResgateMensal.sucesso", "classeDeServico.window.title");
		} catch (RjApiException e) {
			e.printStackTrace();
            error("classeDeServico.erroRjApi", "classeDeServico.window.title");
		} catch (Exception e) {
			e.printStackTrace();
			error("classeDeServico.erroInesperado", "classeDeServico.window.title");
		}
	}
    
    public void onChange$cmbClasseServicos(Event event) {
        try {
			// The null check covers typed text that matches no item, which leaves no selection.
			if(cmbClasseServicos.getSelectedItem() != null) {
				ClasseServicoResponseDTO classeServico = cmbClasseServicos.getSelectedItem().getValue();
				// Each numeric limit is turned into text for the box, for example 5 becomes "5".
				txtLimiteResgateMensal.setValue(Integer.valueOf(classeServico.getLimiteResgateMensal()).toString());
				txtLimiteResgatePorViagem.setValue(Integer.valueOf(classeServico.getLimitePorViagem()).toString());
			}
		} catch (Exception e) {
			logger.error("Erro ao capturar classe de serviço selecionada", e);
			e.printStackTrace();
			exclamation("classeDeServico.erro.selecionar.cmbClasseServico", "classeDeServico.window.title");
		}
    }
}
