package com.prilevex.timer;

import android.os.Handler;
import android.os.SystemClock;

import com.prilevex.Duration;

public class RangeTimer {
	// The maximum number of ticks
	private int tickCount;
	// The number of ticks that have occurred
	int currentTick;

	public enum MeasureMethod {
		Tick, Time
	}

	// The tick interval in milliseconds
	private int period = 25;

	private MeasureMethod measureMethod = MeasureMethod.Tick;
	private long startTime;
	private long currentTime;
	long duration;
	int tickInterval;
	private TickListener listener;
	boolean running;
	private float startValue = 0;
	private float endValue = 1;
	private float progress;

	/**
	 * One Handler shared by all timers, created on the thread that loads the class.
	 */
	static Handler handler = new Handler();
	Runnable tickTask;

	private void reset() {
		// Zero duration gives interval 0, which start treats as instant completion.
		tickInterval = (duration == 0) ? 0 : period;

		if (measureMethod == MeasureMethod.Time) {
			startTime = SystemClock.uptimeMillis();
			currentTime = startTime;
		} else {
			// Tick mode: duration 100 and period 25 give ceil(4)+1 = 5 ticks; a duration of one
			// period or less gives 1.
			currentTick = 0;

			// Determine the number of ticks
			// No ticks or just one
			if (duration <= period)
				tickCount = 1;
			else
				// Ticks can have fractional parts which need to be rounded up
				tickCount = (int) Math.ceil((float) (duration) / period) + 1;

		}
	}

	final void tick() {
		float progress;
		boolean done;
		if (measureMethod == MeasureMethod.Time) {
			// By time
			currentTime = SystemClock.uptimeMillis();
			done = (currentTime - startTime) >= duration;
			// Clamped to 1 so a late tick never overshoots endValue.
			progress = Math.min((float) (currentTime - startTime) / duration, 1.0f);
		} else {
			// The timing will stop itself, even though other
			// components will get a 1.0f
			progress = (float) currentTick / tickCount;

			// Progress runs from 0 up to tickCount/tickCount = 1.0, and the tick that reaches 1.0
			// is the one that stops.
			done = currentTick == tickCount;
			if (!done)
				currentTick++;
		}
		// This only clears the flag; the final tick still reaches the listener with done true.
		if (done)
			stop();

		if (listener != null) {
			// Maps 0..1 onto the range, e.g. start 10, end 20 and progress 0.5 give 15.
			this.progress = startValue + progress * (endValue - startValue);
			listener.onTick(this, this.progress, done);
		}
	}

	public void start() {
		reset();
		if (tickInterval == 0)
			tick(); // execution is instantaneous; complete it immediately
		// A second start while running only resets the counters; the already posted task keeps
		// going.
		if (!running) {
			tickTask = new RangeTimerTask(this);
			running = true;
			tickTask.run();
		}
	}

	public void setRange(float startValue, float endValue) {
		this.startValue = startValue;
		this.endValue = endValue;
	}

	public void setDuration(Duration duration) {
		this.duration = duration.getMillis();
	}

	public void setListener(TickListener listener) {
		this.listener = listener;
	}

	public void stop() {
		running = false;
	}

}
