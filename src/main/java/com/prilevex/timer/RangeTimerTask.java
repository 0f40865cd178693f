/*
 * Runs one tick of its RangeTimer and, while the timer runs, reposts itself on the shared handler.
 */
package com.prilevex.timer;

class RangeTimerTask implements Runnable {

	final RangeTimer timer;

	RangeTimerTask(RangeTimer timer) {
		this.timer = timer;
	}

	@Override
	public void run() {
		// A stopped timer, or a newer task from a later start, ends this chain without ticking.
		if (!timer.running || timer.tickTask != this) {
			return;
		}
		timer.tick();
		if (timer.running) {
			// For example, duration 60 and interval 25 give waits of 25, 25 and then 10 after the
			// first three ticks.
			RangeTimer.handler.postDelayed(timer.tickTask,
					Math.min(timer.duration - (timer.currentTick - 1)
							* timer.tickInterval,
							timer.tickInterval));
		}
	}

}
