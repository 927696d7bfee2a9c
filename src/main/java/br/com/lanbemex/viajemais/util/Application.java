/*
 * Runs when the servlet context starts. It first merges integracao-vendaweb.properties into
 * PropertyHelper's shared properties. It then registers a ZK label locator that picks the messages
 * file from the requested locale's language.
 */
package br.com.lanbemex.viajemais.util;

import java.net.URL;
import java.util.Locale;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.zkoss.util.resource.LabelLocator;
import org.zkoss.util.resource.Labels;

public class Application implements ServletContextListener {

	public void contextInitialized(ServletContextEvent event) {
		PropertyHelper.load("integracao-vendaweb.properties");

		Labels.register(new LabelLocator() {
			@Override
			public URL locate(Locale locale) throws Exception {
				// A null locale is treated like any language other than es or en.
				String language = (locale != null) ? locale.getLanguage() : null;
				if ("es".equals(language)) {
					return getClass().getClassLoader().getResource("messages_es.properties");
				}
				if ("en".equals(language)) {
					return getClass().getClassLoader().getResource("messages_en.properties");
				}
				// Portuguese is the fallback, so "fr", "pt" or a null locale all get
				// messages_pt.properties.
				return getClass().getClassLoader().getResource("messages_pt.properties");
			}
		});
	}

	public void contextDestroyed(ServletContextEvent event) {
	}
	

}
