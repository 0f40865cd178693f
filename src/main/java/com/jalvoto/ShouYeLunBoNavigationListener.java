/*
 * Lifecycle callback for the carousel route list: onStop2 finishes the activity, and onStart2 and
 * onRefresh are left empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class ShouYeLunBoNavigationListener implements LifecycleListener {
    final ShouYeLunBoListActivity activity;

    ShouYeLunBoNavigationListener(ShouYeLunBoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop2() {
        this.activity.finish();
    }

    @Override
    public void onRefresh() {
    }
}
