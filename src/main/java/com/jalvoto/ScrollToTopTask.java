/*
 * Posted by AllOrdersLoadCallback; it jumps listViews[0] to row 0 and clears dataLoaded, so later
 * loads skip the jump.
 */
package com.jalvoto;

class ScrollToTopTask implements Runnable {

	final AllOrdersLoadCallback outer;

	ScrollToTopTask(AllOrdersLoadCallback allOrdersLoadCallback) {
		outer = allOrdersLoadCallback;
	}

	@Override
	public void run() {
		outer.activity.listViews[0].setSelection(0);
		outer.activity.dataLoaded = false;
	}
}
