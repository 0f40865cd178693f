package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

/**
 * Title bar of JipiaoChengshiActivity: the back button finishes the screen; the other items do nothing.
 */
class JipiaoChengshiNavListener implements LifecycleListener {
    final JipiaoChengshiActivity activity;

    JipiaoChengshiNavListener(JipiaoChengshiActivity activity) {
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
