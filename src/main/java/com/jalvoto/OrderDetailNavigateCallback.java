/*
 * Lifecycle hooks for the order detail screen: onRefresh opens the cancel dialog through the
 * activity, and onStop2 finishes the current activity via UiHelper.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class OrderDetailNavigateCallback implements LifecycleListener {

	final Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity activity;

	OrderDetailNavigateCallback(Gerenzhongxin_Gentuanyou_DingdanxiangqingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		// 取消订单的操作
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
