/*
 * Lifecycle listener for Dianping_JingdianxinxiActivity: the stop callback closes the current
 * activity through UiHelper, and the start and refresh callbacks are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class JingdianRequestListener implements LifecycleListener {

	final Dianping_JingdianxinxiActivity activity;

	JingdianRequestListener(Dianping_JingdianxinxiActivity activity) {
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
	}
}
