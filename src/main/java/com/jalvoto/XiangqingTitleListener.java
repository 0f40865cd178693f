/*
 * Lifecycle hooks for the merchant detail screen; onStop2 finishes the activity, and onStart2 and
 * onRefresh are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class XiangqingTitleListener implements LifecycleListener{
	final ShangjiaXiangqingActivity activity;
	XiangqingTitleListener(ShangjiaXiangqingActivity acty){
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
