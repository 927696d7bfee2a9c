package br.com.lanbemex.viajemais.spring;

import org.springframework.context.ApplicationContext;

/**
 * Static access to the Spring context for classes that Spring does not create, such as servlet
 * filters. ApplicationContextProvider fills it when the context starts.
 */
public class AppContext {

	private static ApplicationContext ctx;

	public static void setApplicationContext(ApplicationContext applicationContext) {
		ctx = applicationContext;
	}

	public static ApplicationContext getApplicationContext() {
		return ctx;
	}
}
