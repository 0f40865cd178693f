/*
 * TabOrdersLoadCallbackB posts this to put listViews[0] at row 0 and lower the dataLoaded flag.
 */
package com.jalvoto;

class ScrollToTopTaskC implements Runnable {

	final TabOrdersLoadCallbackB outer;

	ScrollToTopTaskC(TabOrdersLoadCallbackB tabOrdersLoadCallbackB) {
		outer = tabOrdersLoadCallbackB;
	}

	@Override
	public void run() {
		outer.activity.listViews[0].setSelection(0);
		outer.activity.dataLoaded = false;
	}
}
