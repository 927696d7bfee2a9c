package br.com.lanbemex.dates;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Holds the shared pattern strings and one DateFormat per pattern, each built on first request.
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
	
	private static DateFormat fmtTime;
	private static DateFormat fmtTimeFull;
	private static DateFormat fmtDate;
	private static DateFormat fmtBrDate;
	private static DateFormat fmtDateTime;
	
	/**
	 * Each getter creates its formatter once and then returns that same instance to every caller.
	 */
	public static DateFormat getTimeFullFormatter() {
		if (fmtTimeFull == null)
			fmtTimeFull = new SimpleDateFormat(DATE_TIME_FULL);
		return fmtTimeFull;
	}
	
	public static DateFormat getTimeFormatter() {
		if (fmtTime == null)
			fmtTime = new SimpleDateFormat(TIME);
		return fmtTime;
	}
	
	public static DateFormat getDateFormatter() {
		if (fmtDate == null)
			fmtDate = new SimpleDateFormat(DATE);
		return fmtDate;
	}
	
	public static DateFormat getBrDateFormatter() {
		if (fmtBrDate == null)
			fmtBrDate = new SimpleDateFormat(BR_DATE);
		return fmtBrDate;
	}
	
	public static DateFormat getDateTimeFormatter() {
		if (fmtDateTime == null)
			fmtDateTime = new SimpleDateFormat(DATE_TIME);
		return fmtDateTime;
	}
}
