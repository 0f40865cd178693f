/*
 * Lifecycle listener whose onStop2 calls UiHelper.finishActivity() instead of the activity's own
 * finish(); the start and refresh callbacks do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class LvYouGongLueNavListener implements LifecycleListener {

    final LvYouGongLueActivity activity;

    LvYouGongLueNavListener(LvYouGongLueActivity activity) {
	    this.activity = activity;
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop2() {
    	UiHelper.finishActivity();
    }

    @Override
    public void onRefresh() {
    	}

}
