/*
 * Runs one call of each of several library helpers and prints or logs the result, as a caller of
 * the library would: a JSONP wrapper, a gender lookup, a serial id, a console dump of a date and a
 * map, and a marked log line.
 */
import info.kiwi.kit.uuid.SerialGenerator;
import info.kiwi.utils.$LogInfo;
import info.kiwi.utils.JsonpUtil;
import info.kiwi.utils.constant.Gender;
import info.kiwi.utils.log.LogMarkUtil;

import java.util.Collections;
import java.util.Date;

/**
 * Uses the library as a caller would and prints what it computed.
 */
public class Example {

	public static void main(String[] args) {
		System.out.println(JsonpUtil.getJsonp("show();", true, Collections.singletonMap("name", "kiwi")));
		System.out.println("Gender.thus(\"woman\") = " + Gender.thus("woman"));
		System.out.println("serial id = " + new SerialGenerator().getSerialId());
		$LogInfo.print(new Date(), Collections.singletonMap("part", "utils"));
		LogMarkUtil.info("marked", 42);
	}

}
