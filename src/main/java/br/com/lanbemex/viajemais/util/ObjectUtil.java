/*
 * Two static null tests: isNull is true only for null, and isNotNull is its opposite.
 */
package br.com.lanbemex.viajemais.util;

public class ObjectUtil {

	public static boolean isNull(Object object) {
		return object == null;
	}

	public static boolean isNotNull(Object object) {
		return object != null;
	}
}
