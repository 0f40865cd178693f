/*
 * Lifecycle hooks for the popular-search screen; onStop2 finishes the activity, and the other two
 * are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class RemenSousuoTitleListener implements LifecycleListener{
	final RemensousuoActivity activity;
	RemenSousuoTitleListener(RemensousuoActivity acty){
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
