/*
 * Repeats a callback at a fixed interval on a shared handler. start stamps a fresh id and runs the
 * callback at once through a new runnable, and that runnable reposts itself until stop clears
 * running or a later start changes the id.
 */
package com.prilevex.timer;

import android.os.Handler;

import com.prilevex.Duration;

public class TaskTimer {
	private static int nextId = 0;

	static Handler handler = new Handler();
	Duration interval;
	boolean running;

	Runnable task;
	int taskId;
	private Runnable callback;

	public TaskTimer(Duration interval, Runnable callback) {
		this.interval = interval;
		this.callback = callback;
	}

	final void runCallback() {
		if (callback != null)
			callback.run();
	}

	public void start() {
		if (!running) {
			// Each start takes the next value of the static counter, so a runnable from an earlier
			// start sees a different id and stops reposting.
			taskId = nextId;
			nextId++;
			task = new TaskTimerRunnable(this);
			running = true;
			task.run();
		}
	}

	public void stop() {
		running = false;
	}
}
