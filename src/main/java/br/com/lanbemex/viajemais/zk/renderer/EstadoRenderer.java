/*
 * Fills combo entries only, each captioned with the Estado name and holding the Estado itself as
 * its value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Estado;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;

public class EstadoRenderer extends ZKRenderer implements ComboitemRenderer<Estado>{

	@Override
	public void render(Comboitem item, Estado estado, int index) {
		label(item, estado.getNome());
		value(item, estado);
	}

}
