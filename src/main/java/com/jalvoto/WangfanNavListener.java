/*
 * Title-bar lifecycle hooks for the round-trip flight-order form: only the stop hook acts,
 * finishing the activity, and the start and refresh hooks are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class WangfanNavListener implements LifecycleListener {
    final TianxieJipiaoDingdanWangfanActivity activity;

    WangfanNavListener(TianxieJipiaoDingdanWangfanActivity activity) {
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
