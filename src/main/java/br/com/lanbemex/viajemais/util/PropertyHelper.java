/*
 * Holds one process-wide Properties object inside the singleton SELF. Classpath files are merged
 * into it with load, and it is read or changed with the static get and put methods. read parses a
 * file without touching the shared set.
 */
package br.com.lanbemex.viajemais.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyHelper {
	
	private static final PropertyHelper SELF = new PropertyHelper(); 
	private Properties properties = new Properties();
	
	
	public static PropertyHelper instance() {
		return SELF;
	}
	
	/**
	 * Later loads overwrite keys that are already present; the shared Properties object itself is
	 * returned, not a copy.
	 */
	public static Properties load(String filename) {
		
		Properties props = read(filename);
		SELF.properties.putAll(props);
		return SELF.properties;
	}
	
	public static Properties read(String filename) {
		
		// A fresh Properties object is filled from the classpath resource and returned, and the
		// shared set is left unchanged.
		Properties props = new Properties();
		InputStream file = 
			PropertyHelper.class.getClassLoader().getResourceAsStream(filename);
		
		try {
			props.load(file);
		} catch (IOException ioe) {
			// An IOException is rethrown unchecked with its message and cause kept.
			throw new RuntimeException(ioe.getMessage(), ioe);
		}
		
		return props;
	}
	
	public static String get(String key) {
		// Returns null when the key was never loaded or put.
		return SELF.properties.getProperty(key);
	}
	
	public static String put(String key, String value) {
		// Returns the key's previous value, or null if the key was new.
		return (String) SELF.properties.setProperty(key, value);
	}
	
	public Properties getProperties() {
		return this.properties;
	}

}
