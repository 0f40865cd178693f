/*
 * Run from TabOrdersLoadCallback after a load: it sets listViews[0] back to its first row, then
 * resets dataLoaded.
 */
package com.jalvoto;

// 滚动至顶部
class ScrollToTopTaskB implements Runnable {

	final TabOrdersLoadCallback outer;

	ScrollToTopTaskB(TabOrdersLoadCallback tabOrdersLoadCallback) {
		outer = tabOrdersLoadCallback;
	}

	@Override
	public void run() {
		outer.activity.listViews[0].setSelection(0);
		outer.activity.dataLoaded = false;
	}
}
