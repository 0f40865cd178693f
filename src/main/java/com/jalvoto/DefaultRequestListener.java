/*
 * Lifecycle listener for Dianping_GengduoActivity whose stop callback closes the current activity
 * through UiHelper; the start and refresh callbacks do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class DefaultRequestListener implements LifecycleListener {

	final Dianping_GengduoActivity activity;
	DefaultRequestListener(Dianping_GengduoActivity activity) { 
		this.activity =activity;
	}
	
	    @Override
	    public void onStop2() {
	        UiHelper.finishActivity();
	    }
	    
		@Override
		public void onStart2() {
		}

		@Override
		public void onRefresh() {}
}
