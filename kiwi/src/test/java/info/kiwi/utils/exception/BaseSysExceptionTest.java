/*
 * Checks that getMessage prefers the error code, then the message, then falls back to the class
 * name, and that the stack trace text starts with the class name and code.
 */
package info.kiwi.utils.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BaseSysExceptionTest {

	@Test
	public void getMessageGivesCodeThenMessageThenClassName() {
		assertEquals("E01", new BaseSysCodeException("E01", "readable text").getMessage());
		assertEquals("text", new BaseSysException("text", new IllegalStateException()).getMessage());
		// The one-argument code exception is expected to report its class name here, not the text
		// it was given.
		assertEquals(BaseSysCodeException.class.getName(), new BaseSysCodeException("readable text").getMessage());
		assertEquals(BaseSysException.class.getName(), new BaseSysException().getMessage());
	}

	@Test
	public void getStackTraceStringHoldsClassAndCode() {
		String trace = new BaseSysCodeException("E01", "readable text").getStackTraceString();
		assertTrue(trace, trace.startsWith(BaseSysCodeException.class.getName() + ": E01"));
	}

}
