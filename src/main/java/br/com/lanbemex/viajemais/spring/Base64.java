package br.com.lanbemex.viajemais.spring;

/**
 * Base64 text of the password digests made by VendaPasswordEncoder.
 */
public class Base64 {

	public static String byteArrayToBase64(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}
}
