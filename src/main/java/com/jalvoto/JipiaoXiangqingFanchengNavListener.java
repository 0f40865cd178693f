package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

/**
 * Title bar of JipiaoXiangqingFanchengActivity: the back button finishes the screen; the other items do nothing.
 */
class JipiaoXiangqingFanchengNavListener implements LifecycleListener {
    final JipiaoXiangqingFanchengActivity activity;

    JipiaoXiangqingFanchengNavListener(JipiaoXiangqingFanchengActivity activity) {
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
