/*
 * Static console debug printers: show writes values tab-separated on one line, and print writes
 * one value per line, each ending with a marker line.
 */
package info.kiwi.utils;

import info.kiwi.kit.JsonKit;

import java.util.Date;

abstract public class $LogInfo {

	public static void show(Object... msgs) {
		for (Object msg : msgs) {
			System.out.print(msg + "\t");
		}
		System.out.println(
				"\n<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<end\n");
	}

	public static void print(Object... msgs) {
		for (Object msg : msgs) {
			if (msg instanceof Date) {
				// Dates skip JSON and print with milliseconds.
				System.out.println(DateUtils.format((Date) msg, "yyyy-MM-dd HH:mm:ss.S"));
			} else {
				System.out.println(JsonKit.toJson(msg, true));
			}
		}
		System.out.println(
				"\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>end\n");
	}

}
