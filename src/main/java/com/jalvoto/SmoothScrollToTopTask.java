/*
 * Posted by TabOrdersLoadCallbackC; it animates listViews[0] to row 0 instead of jumping, and
 * clears dataLoaded right after the animation starts.
 */
package com.jalvoto;

class SmoothScrollToTopTask implements Runnable {

	final TabOrdersLoadCallbackC outer;

	SmoothScrollToTopTask(TabOrdersLoadCallbackC tabOrdersLoadCallbackC) {
		outer = tabOrdersLoadCallbackC;
	}

	@Override
	public void run() {
		outer.activity.listViews[0].smoothScrollToPosition(0);
		outer.activity.dataLoaded = false;
	}
}
