/*
 * Encodes passwords for Spring Security by hashing them with MD5 and turning the digest into text
 * through Base64.byteArrayToBase64. Checking a password re-encodes the typed value and compares
 * the two strings, and the salt is ignored in both steps.
 */
package br.com.lanbemex.viajemais.spring;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.springframework.dao.DataAccessException;
import org.springframework.security.authentication.encoding.PasswordEncoder;

public class VendaPasswordEncoder implements PasswordEncoder {

	public String encodePassword(String pwd, Object salt)
			throws DataAccessException {

		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the same password can hash
			// differently on machines with different defaults.
			byte[] pass = md.digest(pwd.getBytes());
			return Base64.byteArrayToBase64(pass);
		} catch (NoSuchAlgorithmException nsae) {
		   // MD5 is a standard JDK algorithm, so this path is reached only if the runtime lacks
		   // it; the checked exception is wrapped unchecked.
		   throw new RuntimeException("Nao foi possivel autenticar", nsae);
		} 
	}

	public boolean isPasswordValid(String encPass, String pwd, Object salt)
			throws DataAccessException {
		// Equality is checked on the encoded strings, so a null encPass yields false rather than
		// an exception.
		return encodePassword(pwd, salt).equals(encPass);
	}

}
