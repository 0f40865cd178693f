/*
 * Lifecycle hooks for the review screen; only onStop2 acts, and it finishes the activity.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class DianpingTitleListener implements LifecycleListener{
	final ShangjiaDianpingActivity activity;
	
	DianpingTitleListener(ShangjiaDianpingActivity acty){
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
