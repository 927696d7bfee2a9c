/*
 * Converts between Date and text, and builds day-boundary instants for query windows. The parse
 * and format helpers at the top use DateTimeFormatter's per-thread instances. The formata… methods
 * build a new SimpleDateFormat on every call. The periodo… methods start from a Calendar in the
 * JVM default zone and overwrite its time fields from the static inicio_… and fim_… fields, so
 * changing those fields shifts every window they build.
 */
package br.com.lanbemex.dates;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MILLISECOND;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

	/**
	 * Values written into Calendar fields for the start of a window. inicio_dia_mes is a day
	 * offset added only by periodoInicio(), not a day of month.
	 */
	static int inicio_hora_dia = 0, inicio_minuto = 0, inicio_segundo = 0, inicio_msegundo = 0, inicio_dia_mes = -2;
	/**
	 * End-of-day counterparts. 23:59:59.999 is the last millisecond of a day, so a window from a
	 * periodoInicio to a periodoFim covers whole days. fim_dia_mes is read only by periodoFim().
	 */
	static int fim_hora_dia = 23, fim_minuto = 59, fim_segundo = 59, fim_msegundo = 999, fim_dia_mes = -2;
	
	/**
	 * With no date fields in HH:mm:ss, the result falls on the epoch day in the default zone. A
	 * ParseException is printed and null is returned, so callers must check for null.
	 */
	public static Date parseDateHour(String hour) {
		try {
			return DateTimeFormatter.getTimeFormatter().parse(hour);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Null in gives null out; otherwise it formats as HH:mm:ss with the calling thread's
	 * formatter.
	 */
	public static String formatHour(Date date) {
		if (date == null)
			return null;
		return DateTimeFormatter.getTimeFormatter().format(date);
	}
	
	/**
	 * Expects yyyy-MM-dd HH:mm:ss text and returns null after printing the stack trace when the
	 * text does not match.
	 */
	public static Date parseDateTime(String date) {
		try {
			return DateTimeFormatter.getDateTimeFormatter().parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Expects yyyy-MM-dd and yields midnight of that day in the default zone, or null on a
	 * ParseException.
	 */
	public static Date parseDate(String date) {
		try {
			return DateTimeFormatter.getDateFormatter().parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static String toStringDate(Date date) {
		return DateTimeFormatter.getDateFormatter().format(date);
	}
	
	public static String toStringDateTime(Date date) {
		return DateTimeFormatter.getDateTimeFormatter().format(date);
	}
	
	/**
	 * Keeps the calendar day of the given date and moves it to 00:00:00.000 in the default zone; a
	 * date at 14:30 becomes 00:00 of that same day.
	 */
	public static Date periodoInicio(Date data){
		Calendar inicio = Calendar.getInstance();
		inicio.setTime(data);
		inicio.set(HOUR_OF_DAY, DateUtil.inicio_hora_dia);
		inicio.set(MINUTE, DateUtil.inicio_minuto);
		inicio.set(SECOND, DateUtil.inicio_segundo);
		inicio.set(MILLISECOND, DateUtil.inicio_msegundo);

		
		return inicio.getTime();
	}
	
	public static Date periodoInicio (){
		Calendar inicio = Calendar.getInstance();
		inicio.set(HOUR_OF_DAY, DateUtil.inicio_hora_dia);
		inicio.set(MINUTE, DateUtil.inicio_minuto);
		inicio.set(SECOND, DateUtil.inicio_segundo);
		inicio.set(MILLISECOND, DateUtil.inicio_msegundo);
		// Applied after the time fields are set. With inicio_dia_mes at -2, a call at 14:30 yields
		// 00:00:00.000 two days earlier.
		inicio.add(DAY_OF_MONTH, DateUtil.inicio_dia_mes);
		
		return inicio.getTime();
	}
	
	/**
	 * Returns the first of June of the current year at 00:00:00.000, whatever today's date is; the
	 * year comes from the current Calendar.
	 */
	public static Date periodoInicioRetroativo (){
		Calendar inicio = Calendar.getInstance();
		inicio.set(DAY_OF_MONTH, 1);
		inicio.set(MONTH, Calendar.JUNE);
		inicio.set(HOUR_OF_DAY, DateUtil.inicio_hora_dia);
		inicio.set(MINUTE, DateUtil.inicio_minuto);
		inicio.set(SECOND, DateUtil.inicio_segundo);
		inicio.set(MILLISECOND, DateUtil.inicio_msegundo);
		
		return inicio.getTime();
	}
	
	/**
	 * Returns the fifteenth of November of the current year at 23:59:59.999, which closes the span
	 * opened by periodoInicioRetroativo.
	 */
	public static Date periodoFimRetroativo (){
		Calendar fim = Calendar.getInstance();
		fim.set(DAY_OF_MONTH, 15);
		fim.set(MONTH, Calendar.NOVEMBER);
		fim.set(HOUR_OF_DAY, DateUtil.fim_hora_dia);
		fim.set(MINUTE, DateUtil.fim_minuto);
		fim.set(SECOND, DateUtil.fim_segundo);
		fim.set(MILLISECOND, DateUtil.fim_msegundo);
		
		return fim.getTime();
	}
	
	/**
	 * Same calendar day as the given date, moved to its last millisecond in the default zone.
	 */
	public static Date periodoFim(Date data){
		Calendar fim = Calendar.getInstance();
		fim.setTime(data);
		fim.set(HOUR_OF_DAY, DateUtil.fim_hora_dia);
		fim.set(MINUTE, DateUtil.fim_minuto);
		fim.set(SECOND, DateUtil.fim_segundo);
		fim.set(MILLISECOND, DateUtil.fim_msegundo);
		
		return fim.getTime();
	}
	
	public static Date periodoFim (){
		Calendar fim = Calendar.getInstance();
		fim.set(HOUR_OF_DAY, DateUtil.fim_hora_dia);
		fim.set(MINUTE, DateUtil.fim_minuto);
		fim.set(SECOND, DateUtil.fim_segundo);
		fim.set(MILLISECOND, DateUtil.fim_msegundo);
		// With fim_dia_mes at -2, the result is 23:59:59.999 two days before the call, the same
		// day that periodoInicio() starts.
		fim.add(DAY_OF_MONTH, DateUtil.fim_dia_mes);
		
		return fim.getTime();
	}

	/**
	 * Formats the date in UTC, as formataDataSemHora does in the default zone; the JVM default
	 * zone is left as it is.
	 */
	public static String formataSomenteDataSemFuso(Date data){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		sdf.setTimeZone(TimeZone.getTimeZone(ZoneId.of("UTC")));

		return sdf.format(data);
	}

	/**
	 * Any padrao other than exactly "pt" falls back to yyyy-MM-dd. A null padrao throws
	 * NullPointerException from equals.
	 */
	public static String formataSomenteDataSemFuso(Date data, String padrao){
		SimpleDateFormat sdf = new SimpleDateFormat(padrao.equals("pt") ? "dd/MM/yyyy" : "yyyy-MM-dd");
		sdf.setTimeZone(TimeZone.getTimeZone(ZoneId.of("UTC")));

		return sdf.format(data);
	}

	/**
	 * Picks the pattern the same way as the UTC overload but formats in the JVM default zone. An
	 * instant at 01:00 UTC therefore shows the previous day when the default zone is UTC-3.
	 */
	public static String formataDataSemHora(Date data, String padrao){
		String padraoData = padrao.equals("pt") ? "dd/MM/yyyy" : "yyyy-MM-dd";

		SimpleDateFormat sdf = new SimpleDateFormat(padraoData);
		return sdf.format(data);
	}

	public static String formataDataSemHora(Date data){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(data);
	}

	/**
	 * Builds its own formatter on each call instead of using DateTimeFormatter's per-thread one.
	 * For a non-null date the output matches formatHour.
	 */
	public static String formatarHora(Date data){
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		return sdf.format(data);
	}
	
	/**
	 * DAYS.between counts whole days from start to end and is negative when end is earlier. A
	 * 30-day gap returns false and a 31-day gap returns true.
	 */
	public static boolean temMaisDe30Dias (LocalDate dataInicio, LocalDate dataFim) {
		return ChronoUnit.DAYS.between(dataInicio, dataFim) > 30;
	}
	
}
