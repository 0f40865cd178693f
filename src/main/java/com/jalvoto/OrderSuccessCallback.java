/*
 * Lifecycle callback for the order-success screen where only onStop2 acts. A blank source finishes
 * the activity. The source "jipiao" returns to JipiaoyudingActivity with the stack above it
 * cleared. Any other non-blank source does nothing.
 */
package com.jalvoto;

import android.content.Intent;

import com.jalvoto.callback.LifecycleListener;
import com.jalvoto.tools.UriPathUtil;

/**
 * 页面控制回调
 */
class OrderSuccessCallback implements LifecycleListener {
	final DingdanChengGongActivity activity;

	OrderSuccessCallback(DingdanChengGongActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart2() {
	}

	@Override
	public void onStop2() {
		// 有来源时
		if (!UriPathUtil.isBlank(activity.source)) {
			// 判断是否机票
			if (activity.source.equals("jipiao")) {
				// 清空堆栈
				Intent intent = new Intent(activity, JipiaoyudingActivity.class);
				// CLEAR_TOP reuses an existing JipiaoyudingActivity and discards activities
				// stacked above it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				activity.startActivity(intent);
				activity.finish();
			}
		}else {
			activity.finish();
		}
	}

	@Override
	public void onRefresh() {
	}
}
