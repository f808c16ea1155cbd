/*
 * Checks that getJsonp reduces the callback cb();x to cbx and wraps the success flag and content,
 * a map as pretty JSON and a string in single quotes.
 */
package info.kiwi.utils;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class JsonpUtilTest {

	@Test
	public void getJsonpCleansCallbackAndWrapsContent() {
		assertEquals("cbx({succ:true,content:{\n\t'k':'v'\n}})",
				JsonpUtil.getJsonp("cb();x", true, Collections.singletonMap("k", "v")));
		assertEquals("cb({succ:false,content:'text'})", JsonpUtil.getJsonp("cb", false, "text"));
	}

}
