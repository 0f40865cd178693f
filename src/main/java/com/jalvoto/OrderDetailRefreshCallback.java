/*
 * Lifecycle hooks for the order detail screen: onRefresh opens the cancel dialog through
 * showCancelDialog, onStart2 does nothing, and onStop2 closes the activity through
 * UiHelper.finishActivity.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class OrderDetailRefreshCallback implements LifecycleListener {

	private Gerenzhongxin_BaoxiandingdanxiangqingActivity activity;

	public OrderDetailRefreshCallback(Gerenzhongxin_BaoxiandingdanxiangqingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.showCancelDialog();
	}

	@Override
	public void onStart2() {
	}

	@Override
	public void onStop2() {
		UiHelper.finishActivity();
	}
}
