/*
 * Lifecycle listener for Dianping_PinglunActivity: stopping closes the current activity through
 * UiHelper, starting does nothing, and a refresh only shows a fixed toast.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class PinglunRequestListener implements LifecycleListener {

	final Dianping_PinglunActivity activity;

	PinglunRequestListener(Dianping_PinglunActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStop2() {
		UiHelper.finishActivity();
	}

	@Override
	public void onStart2() {
	}

	@Override
	public void onRefresh() {
		UiHelper.showToast("右边");
	}
}
