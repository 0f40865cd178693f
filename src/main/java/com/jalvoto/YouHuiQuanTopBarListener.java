/*
 * Top-bar handler for the coupon screen. onStop2 closes the current screen through
 * UiHelper.finishActivity, and the other two callbacks do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class YouHuiQuanTopBarListener implements LifecycleListener {
	final YouHuiQuanActivity activity;

	YouHuiQuanTopBarListener(YouHuiQuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart2() {

	}

	@Override
	public void onStop2() {
		UiHelper.finishActivity();
	}

	@Override
	public void onRefresh() {
	}
}
