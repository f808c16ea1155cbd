package info.kiwi.kit.uuid;

import java.util.concurrent.atomic.AtomicInteger;

class AtomicRangeInteger {

	private final int maxValue;
	
	private final AtomicInteger atomicInteger;

	public AtomicRangeInteger(int minValue, int maxValue) {
		this.atomicInteger = new AtomicInteger(minValue);
		this.maxValue = maxValue;
	}

	// Returns null once the incremented value exceeds maxValue
	public Integer incrAndGet() {
		// Starts at minValue + 1 and stops at maxValue, never wrapping; past it every call returns null.
		int value = atomicInteger.getAndUpdate(v -> v < maxValue ? v + 1 : v);
		if (value >= maxValue) {
			return null;
		}
		return value + 1;
	}

}
