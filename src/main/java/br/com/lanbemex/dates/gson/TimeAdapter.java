/*
 * A Gson TypeAdapter that maps Date to HH:mm:ss text and back. The date part is lost on write, so
 * a read yields that time on the epoch day in the default zone.
 */
package br.com.lanbemex.dates.gson;

import br.com.lanbemex.dates.DateTimeFormatter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.util.Date;

public class TimeAdapter extends TypeAdapter<Date> {

	@Override
	public void write(JsonWriter out, Date value) throws IOException {
		out.value(DateTimeFormatter.getTimeFormatter().format(value));
	}

	@Override
	public Date read(JsonReader in) throws IOException {
		try {
			return DateTimeFormatter.getTimeFormatter().parse(in.nextString());
		} catch (ParseException e) {
			// The ParseException is wrapped because read may throw only IOException.
			throw new IOException(e.getMessage(), e);
		}
	}

}
