/*
 * Captures System.out to check what $LogInfo prints: print writes each argument on its own line, a
 * date as text, a map as pretty JSON and null as null, while show joins values with tabs.
 */
package info.kiwi.utils;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LogInfoTest {

	private final PrintStream original = System.out;

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void captureOut() {
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restoreOut() {
		System.setOut(original);
	}

	@Test
	public void printWritesDatesJsonAndNull() {
		Calendar date = new GregorianCalendar(2026, Calendar.DECEMBER, 16, 8, 5, 3);
		// 45 milliseconds are expected to print as .45, without padding to three digits.
		date.set(Calendar.MILLISECOND, 45);
		$LogInfo.print(date.getTime(), Collections.singletonMap("k", "v"), null);
		String printed = out.toString();
		assertTrue(printed, printed.startsWith("2026-12-16 08:05:03.45\n{\n\t\"k\":\"v\"\n}\nnull\n"));
	}

	@Test
	public void showWritesNullAsNull() {
		$LogInfo.show("a", null);
		assertTrue(out.toString().startsWith("a\tnull\t\n<<<"));
	}

}
