/*
 * Static access to the logged-in user, kept as the Authentication of Spring Security's current
 * SecurityContext. Usuario is itself an Authentication, so it is stored and read directly without
 * a wrapper.
 */
package br.com.lanbemex.viajemais.util;

import br.com.lanbemex.viajemais.entidades.Usuario;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public class UsuarioLogado {

	public static Usuario getUsuario() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		// No authentication at all, or an authentication of another type, both give null.
		if (authentication instanceof Usuario)
			return (Usuario) authentication;
		
		return null;
	}
	
	public static void setUsuario(Usuario usuario) {
		// Passing null clears the authentication, which makes isLogado false from then on.
		SecurityContextHolder.getContext().setAuthentication(usuario);
	}
	
	public static boolean isLogado() {
		return getUsuario() != null;
	}

}
