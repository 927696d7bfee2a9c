/*
 * Lists a Usuario as three cells, its name, its username and the description of its Perfil, then
 * passes the Usuario to value.
 */
package br.com.lanbemex.viajemais.zk.renderer;

import br.com.lanbemex.viajemais.entidades.Usuario;
import br.com.lanbemex.viajemais.zk.ZKRenderer;

import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;

/**
 * Renderer para listbox de usuário. 
 */
public class UsuarioRenderer extends ZKRenderer implements ListitemRenderer<Usuario> {

	@Override
	public void render(Listitem item, Usuario usuario, int idx) {
		cell(item, usuario.getNome());
		cell(item, usuario.getUsername());
		cell(item, usuario.getPerfil().getDescricao());
		value(item, usuario);
	}
}
