/*
 * Lifecycle listener for the introduction activity: onStop2 finishes that activity, and the other
 * two callbacks are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class JieshaoNavigationListener implements LifecycleListener {

    final JiudianJieshaoActivity activity;

    JieshaoNavigationListener(JiudianJieshaoActivity activity) {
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
