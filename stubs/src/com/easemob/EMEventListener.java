package com.easemob;

/**
 * Stand-in for the Easemob chat SDK's event listener (new messages and the like).
 */
public interface EMEventListener {

	void onEvent(EMNotifierEvent event);
}
