/*
 * Posted by OrderListTabOneLoadHandler: it selects row 0 of listViews[1] and clears dataLoaded so
 * paging won't rescroll.
 */
package com.jalvoto;

class OrderListTabOneScrollRunnable implements Runnable {

	private OrderListTabOneLoadHandler parent;

	public OrderListTabOneScrollRunnable(OrderListTabOneLoadHandler parent) {
		this.parent = parent;
	}

	public void run() {
		parent.activity.listViews[1].setSelection(0);
		parent.activity.dataLoaded = false;
	}
}
