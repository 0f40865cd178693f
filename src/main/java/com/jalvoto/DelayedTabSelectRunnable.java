/*
 * When the activity's selectedTab is 2, replaces couponItems with the list from
 * createEmptyList(2); any other tab leaves it unchanged.
 */
package com.jalvoto;

class DelayedTabSelectRunnable implements Runnable {

	final Jibenxinxi_ZhanghuzichanActivity activity;

	DelayedTabSelectRunnable(Jibenxinxi_ZhanghuzichanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Load the selected content.
		if (activity.selectedTab != 0 && activity.selectedTab != 1 && activity.selectedTab == 2) {
			activity.couponItems = activity.createEmptyList(2);
		}
	}
}
