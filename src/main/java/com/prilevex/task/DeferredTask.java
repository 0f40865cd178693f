/*
 * Subclasses supply execute; finish stores the success flag, calls execute, then runs and clears
 * any onComplete callback.
 */
package com.prilevex.task;

public abstract class DeferredTask {

	private boolean finish;
	
	protected abstract void execute();

	private Runnable onComplete;

	private boolean succeeded;
	
	public void finish(boolean succeeded) {
		this.succeeded = succeeded;
		this.finish = false;

		execute();
		if (onComplete != null) {
			onComplete.run();
		}
		onComplete = null;
	}
}
