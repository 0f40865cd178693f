/*
 * Title-bar lifecycle hooks for the flight-order form: only the stop hook acts, finishing the
 * activity, and the start and refresh hooks are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class OrderNavListener implements LifecycleListener {
    final TianxieJipiaoDingdanActivity activity;

    OrderNavListener(TianxieJipiaoDingdanActivity activity) {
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
    }
}
