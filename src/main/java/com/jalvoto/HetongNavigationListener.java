/*
 * Lifecycle listener for the contract activity: onStop2 finishes that activity, and the other two
 * callbacks are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class HetongNavigationListener implements LifecycleListener {

    final JiudianHetongfanbenActivity activity;

    HetongNavigationListener(JiudianHetongfanbenActivity activity) {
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
