/*
 * Drives the loading indicator of BDNearlyLocActivity with two message codes: 1 hides aroundList
 * and slides loadingView in, then schedules code 0, which stops the animation and hides
 * loadingView.
 */
package com.jalvoto;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;

class BDNearlyLocHandler extends Handler {

	final BDNearlyLocActivity activity;

	BDNearlyLocHandler(BDNearlyLocActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (activity.loadingView != null) {
				activity.loadingView.clearAnimation();
				activity.loadingView.setVisibility(View.GONE);
			}
			break;
		case 1:
			// The loaded animation is kept in a static field of the activity class, so it is
			// shared by every instance.
			BDNearlyLocActivity.slideAnimation = AnimationUtils.loadAnimation(BDNearlyLocActivity.appContext,
					R.anim.live_filter_slide_in_down);
			activity.aroundList.setVisibility(View.GONE);
			activity.loadingView.setVisibility(View.VISIBLE);
			activity.loadingView.startAnimation(BDNearlyLocActivity.slideAnimation);
			if (activity.loadingView != null && activity.loadingView.getVisibility() == View.VISIBLE) {
				// Code 0 arrives 5000 ms later, so the indicator hides after about five seconds.
				activity.handler.sendEmptyMessageDelayed(0, 5000);
			}
			break;
		}
	}

}
