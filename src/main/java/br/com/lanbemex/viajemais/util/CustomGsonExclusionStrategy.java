/*
 * Makes Gson skip every field annotated with @Exclude, while whole classes are never skipped.
 */
package br.com.lanbemex.viajemais.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class CustomGsonExclusionStrategy implements ExclusionStrategy {

	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}

	public boolean shouldSkipField(FieldAttributes field) {
		// The check works only because Exclude is retained at runtime.
		return field.getAnnotation(Exclude.class) != null;
	}
}
