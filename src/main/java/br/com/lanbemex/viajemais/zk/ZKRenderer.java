/*
 * Helper methods for the list and combo renderers. cell adds a text cell to a row, and label and
 * value set an item's caption and attached object. Each helper returns the component it touched so
 * calls can be chained.
 */
package br.com.lanbemex.viajemais.zk;

import org.zkoss.zk.ui.AbstractComponent;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;

public abstract class ZKRenderer {
	
	protected Listcell cell(AbstractComponent item, String label) {
		Listcell cell = new Listcell(label);
		cell.setParent(item);
		return cell;
	}
	
	protected Comboitem label(Comboitem item, String value) {
		item.setLabel(value);
		return item;
	}
	
	protected Listitem label(Listitem item, String value) {
		item.setLabel(value);
		return item;
	}
	
	protected<T> Comboitem value(Comboitem item, T value) {
		item.setValue(value);
		return item;
	}
	
	protected<T> Listitem value(Listitem item, T value) {
		item.setValue(value);
		return item;
	}
	
	/**
	 * A null value yields the fallback and anything else yields its toString; for example, a null
	 * number with "" gives an empty cell instead of the text "null".
	 */
	protected String getOrElse(Object value, String other) {
		return value != null ? value.toString() : other;
	}

}
