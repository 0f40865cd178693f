/*
 * One posting chain of a TaskTimer, stamped at creation with the timer's current id.
 */
package com.prilevex.timer;

class TaskTimerRunnable implements Runnable {
	final TaskTimer owner;
	public int snapshotId;

	TaskTimerRunnable(TaskTimer timer) {
		this.owner = timer;
		this.snapshotId = owner.taskId;
	}

	@Override
	public void run() {
		if (!owner.running || this.snapshotId != owner.taskId)
			return;
		owner.runCallback();
		// Checked again after the callback, so a stop or restart made inside the callback ends
		// this chain.
		if (owner.running && this.snapshotId == owner.taskId)
			TaskTimer.handler.postDelayed(owner.task,
					owner.interval.getMillis());
	}
}
