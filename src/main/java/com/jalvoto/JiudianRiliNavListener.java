/*
 * Finishes its owning activity when onStop2 is called; the start and refresh callbacks are empty,
 * so only the stop signal has an effect.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class JiudianRiliNavListener implements LifecycleListener {

    final JiudianRiliActivity activity;

    JiudianRiliNavListener(JiudianRiliActivity activity) {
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
    public void onRefresh() { }

}
