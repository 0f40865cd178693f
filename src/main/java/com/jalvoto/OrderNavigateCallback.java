/*
 * Lifecycle hooks for the order list screen: onStop2 either returns to ShouyeActivity or finishes
 * the screen, depending on activity.fromOrder.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class OrderNavigateCallback implements LifecycleListener {

	final Gerenzhongxin_DingdanzhongxinActivity activity;

	OrderNavigateCallback(Gerenzhongxin_DingdanzhongxinActivity activity) {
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
		if (activity.fromOrder) {
			Intent intent = new Intent(activity, ShouyeActivity.class);
			// CLEAR_TOP closes the activities above an existing ShouyeActivity in the task instead
			// of stacking a new copy on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			activity.startActivity(intent);
		} else {
			UiHelper.finishActivity();
		}
	}

}
