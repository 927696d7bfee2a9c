/*
 * Keeps the Spring ApplicationContext in a static field so code outside Spring-managed beans can
 * reach it. Spring calls the setter on this component when it creates it, and getContext returns
 * null until that happens.
 */
package br.com.lanbemex.viajemais.spring;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class ApplicationContextHolder implements ApplicationContextAware {
	private static ApplicationContext context;
	
	@Override
	public void setApplicationContext(ApplicationContext context) {
		// The field is static, so the last context Spring sets here is the one every caller of
		// getContext sees.
		ApplicationContextHolder.context = context;
		
	}
	
	public static ApplicationContext getContext() {
		return context;
	}

}
