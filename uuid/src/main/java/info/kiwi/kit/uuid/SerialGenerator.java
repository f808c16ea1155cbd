package info.kiwi.kit.uuid;

public class SerialGenerator {

	private final AtomicRangeInteger atomicRangeInteger = new AtomicRangeInteger(0, Integer.MAX_VALUE);
	
	// Epoch seconds above the counter's 31 low bits: positive and time-ordered until 2106
	public long getSerialId() {
		long currentTimeMillis = System.currentTimeMillis();
		// The counter starts at 1, so the first id is (seconds << 31) | 1.
		return ((currentTimeMillis / 1000) << 31) | atomicRangeInteger.incrAndGet();
	}
}
