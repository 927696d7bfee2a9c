package br.com.lanbemex.dates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Holds the shared pattern strings and one DateFormat per pattern and thread, each built on that
 * thread's first request (a DateFormat is not thread-safe).
 */
public final class DateTimeFormatter {

	public static final String TIME = "HH:mm:ss";
	public static final String DATE = "yyyy-MM-dd";
	public static final String BR_DATE = "dd/MM/yyyy";
	public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Same pattern as DATE_TIME, so getTimeFullFormatter formats and parses exactly like
	 * getDateTimeFormatter.
	 */
	public static final String DATE_TIME_FULL = "yyyy-MM-dd HH:mm:ss";
	
	private static final ThreadLocal<DateFormat> fmtTime = ThreadLocal.withInitial(() -> new SimpleDateFormat(TIME));
	private static final ThreadLocal<DateFormat> fmtTimeFull = ThreadLocal.withInitial(() -> new SimpleDateFormat(DATE_TIME_FULL));
	private static final ThreadLocal<DateFormat> fmtDate = ThreadLocal.withInitial(() -> new SimpleDateFormat(DATE));
	private static final ThreadLocal<DateFormat> fmtBrDate = ThreadLocal.withInitial(() -> new SimpleDateFormat(BR_DATE));
	private static final ThreadLocal<DateFormat> fmtDateTime = ThreadLocal.withInitial(() -> new SimpleDateFormat(DATE_TIME));
	
	/**
	 * Each getter returns the calling thread's own instance.
	 */
	public static DateFormat getTimeFullFormatter() {
		return fmtTimeFull.get();
	}
	
	public static DateFormat getTimeFormatter() {
		return fmtTime.get();
	}
	
	public static DateFormat getDateFormatter() {
		return fmtDate.get();
	}
	
	public static DateFormat getBrDateFormatter() {
		return fmtBrDate.get();
	}
	
	public static DateFormat getDateTimeFormatter() {
		return fmtDateTime.get();
	}
}
