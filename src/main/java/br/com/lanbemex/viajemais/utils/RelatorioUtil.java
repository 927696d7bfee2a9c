/*
 * Formatting helpers for reports: document numbers get masks chosen by their length, and numbers
 * get '.' as the thousands separator. The class has only static methods and cannot be
 * instantiated.
 */
package br.com.lanbemex.viajemais.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;

import javax.swing.text.MaskFormatter;

public final class RelatorioUtil {
	
	private RelatorioUtil() {}
	
	public static String formataMascaraDocumento(String doc) { 
		try {
			// The branch is chosen by length alone: "12345678901" becomes "123.456.789-01" and
			// "12345678000199" becomes "12.345.678/0001-99". A null doc throws a
			// NullPointerException here.
			if(doc.length() == 11){
		    	MaskFormatter maskCPF = new MaskFormatter("###.###.###-##");
		    	return maskCPF.valueToString(doc);
		    } else if(doc.length() == 14) {
		    	MaskFormatter maskCNPJ = new MaskFormatter("##.###.###/####-##");
		    	return maskCNPJ.valueToString(doc);
		    } else if(doc.length() == 9) {
		    	MaskFormatter maskRgNovo = new MaskFormatter("##.###.###-#");
		    	return maskRgNovo.valueToString(doc);
		    } else if(doc.length() == 8) {
		    	MaskFormatter maskRgAntigo = new MaskFormatter("##.###.###");
		    	return maskRgAntigo.valueToString(doc);
		    } else {
		    	// Any other length comes back unchanged, with no mask applied.
		    	return doc;
		    }
	    } catch (ParseException e) {
	    	// valueToString throws ParseException when a character does not fit a # slot; the
	    	// stack trace is printed and "" is returned.
	    	e.printStackTrace();
	    }
		
		return "";
	}
	
	public static String formatarNumero(Integer numero){
		// With "#,###", groups of three are split by the separator set below, so 1234567 gives
		// "1.234.567".
		DecimalFormat df = new DecimalFormat("#,###");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setGroupingSeparator('.');
		df.setDecimalFormatSymbols(symbols);
		
		return df.format(numero);
	}
	
	public static String formatarNumero(BigDecimal numero){
		DecimalFormat df = new DecimalFormat("#,###");
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		// The pattern has no fraction digits, so the decimal separator never shows and the value
		// is rounded half-even: 1234.56 gives "1.235".
		symbols.setDecimalSeparator(',');
		symbols.setGroupingSeparator('.');
		df.setDecimalFormatSymbols(symbols);
		
		return df.format(numero);
	}

}
