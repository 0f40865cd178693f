package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

/**
 * Title bar of JipiaoXiangqingActivity: the back button finishes the screen; the other items do nothing.
 */
class JipiaoXiangqingNavListener implements LifecycleListener {
    final JipiaoXiangqingActivity activity;

    JipiaoXiangqingNavListener(JipiaoXiangqingActivity activity) {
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
