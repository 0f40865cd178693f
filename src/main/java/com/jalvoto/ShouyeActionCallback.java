/*
 * Lifecycle callback for the home screen; only onStop2 does anything, finishing the current
 * activity through UiHelper.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

/**
 * 页面控制回调
 */
class ShouyeActionCallback implements LifecycleListener {
	final Dianping_ShouyeActivity activity;

	ShouyeActionCallback(Dianping_ShouyeActivity activity) {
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
