package br.com.lanbemex.viajemais.util;

import br.com.lanbemex.viajemais.spring.VendaPasswordEncoder;

/**
 * Encodes a typed password the way the stored passwords are encoded when the Parametro
 * senha_criptografada is 1.
 */
public class PWSec {

	public static String encrypt(String senha) throws Exception {
		return new VendaPasswordEncoder().encodePassword(senha, null);
	}
}
