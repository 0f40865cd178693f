/*
 * Lifecycle hooks for the visa required-materials screen; onStop2 finishes the activity, and
 * onStart2 and onRefresh are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class SuoXuCailiaoTitleListener implements LifecycleListener{
	final Qianzheng_suoxucailiaoActivity activity;
	SuoXuCailiaoTitleListener(Qianzheng_suoxucailiaoActivity acty){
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
