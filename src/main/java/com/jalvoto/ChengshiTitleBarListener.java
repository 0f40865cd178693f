package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

/**
 * Title bar of JiudianChengshiActivity: the back button finishes the screen; the other items do nothing.
 */
class ChengshiTitleBarListener implements LifecycleListener {
    final JiudianChengshiActivity activity;

    ChengshiTitleBarListener(JiudianChengshiActivity activity) {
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
