/*
 * Posted by OrderListTabOneRetryHandler: it selects row 0 of listViews[1] and clears dataLoaded,
 * so later pages keep their scroll position.
 */
package com.jalvoto;

class OrderListTabOneRetryScrollRunnable implements Runnable {

	private OrderListTabOneRetryHandler parent;

	public OrderListTabOneRetryScrollRunnable(OrderListTabOneRetryHandler parent) {
		this.parent = parent;
	}

	public void run() {
		parent.activity.listViews[1].setSelection(0);
		parent.activity.dataLoaded = false;
	}
}
