/*
 * Lifecycle hooks for the visa booking-notice screen; onStop2 finishes the activity, and the other
 * two do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class XuZhiTitleListener implements LifecycleListener{
	final QianZheng_YuDingXuZhiActivity activity;
	XuZhiTitleListener(QianZheng_YuDingXuZhiActivity acty){
		activity = acty;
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
