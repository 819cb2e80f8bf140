/*
 * Builds each tracker kind directly, with no Metrics or server, and checks getValue after chains
 * of increment, setValue and reset.
 */
package com.garsaza.metrics.tracker;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Each tracker's rule, as its comment gives it.
 */
class TrackerTest {
	
	@Test
	void minAndMaxTakeTheFirstValueAfterZero() {
		MinTracker min = new MinTracker("Min");
		MaxTracker max = new MaxTracker("Max");
		// The expected 3 and 7 show that a first value replaces the starting 0 instead of being
		// compared with it.
		for(int value : new int[] {5, 3, 7}){
			min.increment(value);
			max.increment(value);
		}
		assertEquals(3, min.getValue());
		assertEquals(7, max.getValue());
		// After reset the minimum starts over, so 9 is taken even though 3 was lower before.
		min.reset();
		min.setValue(9);
		assertEquals(9, min.getValue());
	}
	
	@Test
	void rangeIsMaxMinusMin() {
		RangeTracker range = new RangeTracker("Range");
		range.increment(5);
		range.increment(3);
		assertEquals(2, range.getValue());
		range.reset();
		range.increment(5);
		range.increment(8);
		range.increment(1);
		// After reset only 5, 8 and 1 count: 8 minus 1 gives 7.
		assertEquals(7, range.getValue());
	}
	
	@Test
	void averageIsZeroWhenEmpty() {
		AverageTracker average = new AverageTracker("Average");
		assertEquals(0, average.getValue());
		average.increment(2);
		average.increment(4);
		average.increment(7);
		// The sum 13 over 3 values is 4.33; the expected 4 drops the fraction.
		assertEquals(4, average.getValue());
	}
	
	@Test
	void enabledIsOneUntilReset() {
		EnabledTracker enabled = new EnabledTracker("Functions", "Updater");
		assertEquals(0, enabled.getValue());
		// Any setValue, even of 0, marks the tracker enabled and reads back as 1.
		enabled.setValue(0);
		assertEquals(1, enabled.getValue());
		enabled.reset();
		assertEquals(0, enabled.getValue());
		enabled.setDisableOnReset(false);
		// With disabling on reset turned off, an increment leaves 1 that survives the reset.
		enabled.increment();
		enabled.reset();
		assertEquals(1, enabled.getValue());
	}
	
	@Test
	void fixedStaysAndRefusesNegative() {
		FixedTracker fixed = new FixedTracker("Fixed", 4);
		fixed.increment(3);
		// Neither increment nor reset moves a fixed tracker from its starting 4.
		fixed.reset();
		assertEquals(4, fixed.getValue());
		assertThrows(IllegalArgumentException.class, () -> new FixedTracker("Fixed", -1));
	}
	
	@Test
	void linkedForwardsToItsTracker() {
		BasicTracker basic = new BasicTracker("Basic");
		LinkedTracker linked = new LinkedTracker("Linked", basic);
		linked.increment();
		linked.increment(2);
		assertEquals(3, basic.getValue());
		assertEquals(3, linked.getValue());
		// Resetting through the link clears the linked tracker too, since both report one count.
		linked.reset();
		assertEquals(0, basic.getValue());
		assertThrows(IllegalArgumentException.class, () -> basic.increment(-1));
	}
	
}
