/*
 * Receives each RangeTimer update, with progress already mapped into the timer's start-to-end
 * range and a flag for the last tick.
 */
package com.prilevex.timer;

public interface TickListener {
	public void onTick(RangeTimer rt, float progress, boolean done);

}
