package com.prilevex;

/**
 * Subclasses call runStart; endAction is stored but not run in this class.
 */
public abstract class Task {
	protected void runStart() {
		if (startAction != null) {
			startAction.run();
		}
	}
	
	/**
	 * Set the start action of the task.
	 * @param action
	 */
	public void setStartAction(Runnable action) {
		startAction = action;
	}
	
	/**
	 * Set the end action of the task.
	 * @param action
	 */
	public void setEndAction(Runnable action) {
		endAction = action;
	}

	/**
	 * Execute the task.
	 */
	public abstract void execute();

	private Runnable startAction, endAction;
}
