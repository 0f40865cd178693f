package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

/**
 * Title bar of JiudianDingdanActivity: the back button finishes the screen; the other items do nothing.
 */
class JiudianDingdanNavListener implements LifecycleListener {
    final JiudianDingdanActivity activity;

    JiudianDingdanNavListener(JiudianDingdanActivity activity) {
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
