/*
 * Wraps an object's JSON form in a JSONP callback call, after stripping the callback name down to
 * word characters, dollar signs and dots, and logs the result at info level.
 */
package info.kiwi.utils;

import info.kiwi.assist.JsonUtil;

import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JsonpUtil
{

	private static Logger log = LoggerFactory.getLogger(JsonpUtil.class);

	private static final Pattern CALLBACK_INVALID_CHARS = Pattern.compile("[^\\w$.]");

	public static String getJsonp(String callback, boolean succ, Object params)
	{
		StringBuffer sb = new StringBuffer();
		// Example: callback "cb();alert" becomes "cbalert", giving
		// cbalert({succ:true,content:...}); a null callback appends the text null; the keys succ
		// and content are unquoted, so the output is JavaScript, not strict JSON.
		sb.append(toCallbackName(callback)).append("({succ:");
		if (succ) {
			sb.append("true");
		} else {
			sb.append("false");
		}
		sb.append(",");

		sb.append("content:");

		sb.append(JsonUtil.toJson(params));
		sb.append("})");
		String res = sb.toString();
		log.info(res);
		return res;
	}

	private static String toCallbackName(String callback) {
		if (callback == null) {
			return null;
		}
		return CALLBACK_INVALID_CHARS.matcher(callback).replaceAll("");
	}

	private JsonpUtil() {

	}

}
