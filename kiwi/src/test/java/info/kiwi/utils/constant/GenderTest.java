/*
 * Checks that Gender.thus maps short, full and non-English labels to a Type regardless of case,
 * and gives null for an unknown label.
 */
package info.kiwi.utils.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GenderTest {

	@Test
	public void thusMatchesEveryLabel() {
		assertEquals(Gender.Type.MALE, Gender.thus("m"));
		assertEquals(Gender.Type.MALE, Gender.thus("MAN"));
		assertEquals(Gender.Type.FEMALE, Gender.thus("Female"));
		assertEquals(Gender.Type.FEMALE, Gender.thus("女"));
		assertNull(Gender.thus("x"));
	}

}
