package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

/**
 * Title bar of JipiaoyudingActivity: the back button finishes the screen; the other items do nothing.
 */
class JipiaoyudingNavListener implements LifecycleListener {
    final JipiaoyudingActivity activity;

    JipiaoyudingNavListener(JipiaoyudingActivity activity) {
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
