/*
 * Lifecycle hooks for the order detail screen: onRefresh and onStart2 do nothing, and onStop2
 * closes the foreground activity through UiHelper.finishActivity.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class OrderDetailCallback implements LifecycleListener {

	private Gerenzhongxin_Baoxian_DingdanxiangqingActivity activity;

	public OrderDetailCallback(Gerenzhongxin_Baoxian_DingdanxiangqingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onStart2() {
	}

	@Override
	public void onStop2() {
		UiHelper.finishActivity();
	}
}
