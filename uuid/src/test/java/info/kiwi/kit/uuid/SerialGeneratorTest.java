/*
 * Checks that SerialGenerator ids carry a per-generator counter in the low 31 bits, starting at 1,
 * and that AtomicRangeInteger returns null once it passes its maximum.
 */
package info.kiwi.kit.uuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SerialGeneratorTest {

	@Test
	public void getSerialIdCountsInLowBits() {
		SerialGenerator generator = new SerialGenerator();
		// Time is taken before the first id is made, so the seconds stored in that id cannot be
		// earlier.
		long before = System.currentTimeMillis() / 1000;
		long first = generator.getSerialId();
		long second = generator.getSerialId();
		assertNotEquals(first, second);
		assertEquals(1, first & 0x7FFFFFFFL);
		assertEquals(2, second & 0x7FFFFFFFL);
		// The epoch seconds sit above the counter, so ids are positive and follow the time.
		long seconds = first >>> 31;
		assertTrue(seconds >= before && seconds <= System.currentTimeMillis() / 1000);
	}

	@Test
	public void rangeIntegerGivesNullPastMax() {
		AtomicRangeInteger range = new AtomicRangeInteger(0, 1);
		assertEquals(Integer.valueOf(1), range.incrAndGet());
		assertNull(range.incrAndGet());
	}

}
