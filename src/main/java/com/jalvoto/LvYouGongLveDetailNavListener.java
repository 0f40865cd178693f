/*
 * Lifecycle listener for the detail activity: onStop2 finishes it and onRefresh calls its share(),
 * so the refresh callback starts sharing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class LvYouGongLveDetailNavListener implements LifecycleListener {

    final LvYouGongLve_DetialActivity activity;

    LvYouGongLveDetailNavListener(LvYouGongLve_DetialActivity activity) {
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
    	activity.share();
    }

}
