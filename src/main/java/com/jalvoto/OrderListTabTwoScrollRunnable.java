/*
 * Posted by OrderListTabTwoLoadHandler: it selects row 0 of listViews[2] and clears dataLoaded so
 * paging won't rescroll.
 */
package com.jalvoto;

class OrderListTabTwoScrollRunnable implements Runnable {

	private OrderListTabTwoLoadHandler parent;

	public OrderListTabTwoScrollRunnable(OrderListTabTwoLoadHandler parent) {
		this.parent = parent;
	}

	public void run() {
		parent.activity.listViews[2].setSelection(0);
		parent.activity.dataLoaded = false;
	}
}
