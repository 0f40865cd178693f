/*
 * Lifecycle hooks for the custom-tour screen: onStop2 closes the current activity through
 * UiHelper.finishActivity, and the start and refresh hooks do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class CustomizeLoadCallback implements LifecycleListener {

	final Jibenxinxi_ZiyoudingzhiActivity activity;
	CustomizeLoadCallback(Jibenxinxi_ZiyoudingzhiActivity activity) {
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
