package info.kiwi.kit.uuid;

public class SerialGenerator {

	private final AtomicRangeInteger atomicRangeInteger = new AtomicRangeInteger(0, Integer.MAX_VALUE);
	
	// Timestamp in the high 32 bits, counter in the low bits
	public long getSerialId() {
		long currentTimeMillis = System.currentTimeMillis();
		// The counter starts at 1, so the first id is (millis << 32) | 1.
		return (currentTimeMillis << 32) | atomicRangeInteger.incrAndGet();
	}
}
