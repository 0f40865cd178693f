/*
 * Title-bar lifecycle hooks for the custom-trip detail screen: the stop hook finishes the
 * activity, the refresh hook calls its cancelOrder, and the start hook does nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class SiXiangDetailNavListener implements LifecycleListener {
    final SiXiangDetialActivity activity;

    SiXiangDetailNavListener(SiXiangDetialActivity activity) {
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
        activity.cancelOrder();
    }
}
