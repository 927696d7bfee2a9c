package br.com.lanbemex.viajemais.service;

/**
 * Raised by UsuarioService when no user matches the username (and password) looked up.
 */
public class UsuarioNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public UsuarioNotFoundException(String message) {
		super(message);
	}
}
