/*
 * Lifecycle hooks for the payment result screen: onStop2 finishes that activity directly, while
 * the start and refresh hooks are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class PaymentResultListener implements LifecycleListener {

	final Jingdian_zhifujieguoActivity activity;
	PaymentResultListener(Jingdian_zhifujieguoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart2() {
	}

	@Override
	public void onStop2() {
        activity.finish();
	}

	@Override
	public void onRefresh() {
	}
}
