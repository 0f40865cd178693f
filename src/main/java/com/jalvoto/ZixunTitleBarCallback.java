/*
 * Lifecycle listener for the news screen: onStop2 finishes that activity, while onRefresh and
 * onStart2 are empty and have no effect.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class ZixunTitleBarCallback implements LifecycleListener {
    final ZixunActivity activity;

    ZixunTitleBarCallback(ZixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop2() {
        activity.finish();
    }
}
