package info.kiwi.utils;

/**
 * String checks used by the exception and logging helpers.
 */
public class ValidateUtil {

	/**
	 * True when the string is null or "".
	 */
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.isEmpty();
	}

	/**
	 * True when the string is null or holds only white space.
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().isEmpty();
	}

}
