/*
 * Holds the settings for one task and, on each schedule call, wraps the action in a new
 * RepeatableTask and submits it to this entry's own repeating scheduler. That scheduler's interval
 * is the delay passed to setDelay, so settings made before schedule shape the task.
 */
package com.prilevex.timer;

import com.prilevex.task2.RepeatableTask;
import com.prilevex.task2.RepeatingScheduler;
import com.prilevex.task2.TaskScheduler;

public class TimerEntry {
	private boolean repeating;
	private boolean exact;
	private Runnable action;
	private RepeatingScheduler scheduler;
	
	public TimerEntry(){
		scheduler = TaskScheduler.newRepeatingScheduler();
	}
	
	public void schedule(){
		RepeatableTask task  = new RepeatableTask(action);
		// The repeating flag goes to setSynchronous, while the exact flag goes to setRepeating.
		task.setSynchronous(repeating);
		task.setNotifyOnComplete(true);
		task.setRepeating(this.exact);
		// Every call builds and submits a separate task, so calling schedule twice submits two.
		scheduler.submit(task);
	}

	
	public void setDelay(double delay){
		scheduler.setInterval(delay);
	}
	
	public void setAction(Runnable action){
		this.action = action;
	}

	public void setRepeating(boolean repeating) {
		this.repeating = repeating;
	}

	public void setExact(boolean exact) {
		this.exact = exact;
	}
}
