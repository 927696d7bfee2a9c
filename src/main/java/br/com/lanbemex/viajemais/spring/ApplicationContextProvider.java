/*
 * Passes the ApplicationContext Spring supplies on to AppContext.setApplicationContext. The class
 * carries no @Component, so Spring calls it only when it is registered as a bean in some other
 * way.
 */
package br.com.lanbemex.viajemais.spring;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ApplicationContextProvider implements ApplicationContextAware {

	public void setApplicationContext(ApplicationContext ctx)
			throws BeansException {
		AppContext.setApplicationContext(ctx);
	}

}
