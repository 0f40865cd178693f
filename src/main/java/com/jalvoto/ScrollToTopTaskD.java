/*
 * Posted by TabOrdersLoadCallbackD; it targets the second list, listViews[1], then clears
 * dataLoaded.
 */
package com.jalvoto;

class ScrollToTopTaskD implements Runnable {

	final TabOrdersLoadCallbackD outer;

	ScrollToTopTaskD(TabOrdersLoadCallbackD tabOrdersLoadCallbackD) {
		outer = tabOrdersLoadCallbackD;
	}

	@Override
	public void run() {
		outer.activity.listViews[1].setSelection(0);
		outer.activity.dataLoaded = false;
	}
}
