package info.kiwi.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting for the console printer.
 */
public class DateUtils {

	/**
	 * Formats the date with the given SimpleDateFormat pattern.
	 */
	public static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

}
