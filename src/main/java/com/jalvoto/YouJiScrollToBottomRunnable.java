/*
 * Scrolls the travel-note ScrollView to its bottom with fullScroll(FOCUS_DOWN), and does nothing
 * while scrollView is null.
 */
package com.jalvoto;

import android.widget.ScrollView;

class YouJiScrollToBottomRunnable implements Runnable {
	final YouJiXinJianActivity activity;
	
	YouJiScrollToBottomRunnable(YouJiXinJianActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if (activity.scrollView != null) {
			activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		}
	}
}
