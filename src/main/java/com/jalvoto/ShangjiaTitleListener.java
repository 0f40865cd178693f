/*
 * Lifecycle hooks for the merchant list screen; onStop2 finishes the activity, and onStart2 and
 * onRefresh do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class ShangjiaTitleListener implements LifecycleListener{
	final ShangjiaActivity activity;
	ShangjiaTitleListener(ShangjiaActivity acty){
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
