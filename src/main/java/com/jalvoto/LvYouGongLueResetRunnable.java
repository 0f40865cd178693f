/*
 * When run, scrolls the list back to its first row and clears the activity's loading flag.
 */
package com.jalvoto;

class LvYouGongLueResetRunnable implements Runnable {

    final LvYouGongLueActivity activity;

    LvYouGongLueResetRunnable(LvYouGongLueActivity activity) {
	    this.activity = activity;
    }
    @Override
	public void run() {
		activity.listView.setSelection(0);// 滚动到第一行
		activity.loading = false;

	}
}
