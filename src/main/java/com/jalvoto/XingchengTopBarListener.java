/*
 * Top-bar handler for the trip overview screen. onStop2 closes the activity, and onStart2 and
 * onRefresh do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class XingchengTopBarListener implements LifecycleListener {
	final XingchenggaikuangAcitivity activity;
	
	XingchengTopBarListener(XingchenggaikuangAcitivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart2() {

	}

	@Override
	public void onStop2() {
		activity.finish();
	}

	@Override
	public void onRefresh() {
		// do nothing
	}

}
