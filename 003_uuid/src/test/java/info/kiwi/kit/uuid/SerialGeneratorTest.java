package info.kiwi.kit.uuid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SerialGeneratorTest {

	@Test
	public void getSerialIdCountsInLowBits() {
		SerialGenerator generator = new SerialGenerator();
		long first = generator.getSerialId();
		long second = generator.getSerialId();
		assertNotEquals(first, second);
		assertEquals(1, first & 0xFFFFFFFFL);
		assertEquals(2, second & 0xFFFFFFFFL);
	}

	@Test
	public void rangeIntegerGivesNullPastMax() {
		AtomicRangeInteger range = new AtomicRangeInteger(0, 1);
		assertEquals(Integer.valueOf(1), range.incrAndGet());
		assertNull(range.incrAndGet());
	}

}
