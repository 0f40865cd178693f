/*
 * Posted by OrderListTabTwoRetryHandler: it selects row 0 of listViews[2] and clears dataLoaded,
 * so later pages keep their scroll position.
 */
package com.jalvoto;

class OrderListTabTwoRetryScrollRunnable implements Runnable {

	private OrderListTabTwoRetryHandler parent;

	public OrderListTabTwoRetryScrollRunnable(OrderListTabTwoRetryHandler parent) {
		this.parent = parent;
	}

	public void run() {
		parent.activity.listViews[2].setSelection(0);
		parent.activity.dataLoaded = false;
	}
}
