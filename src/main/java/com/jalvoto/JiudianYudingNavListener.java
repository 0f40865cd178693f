/*
 * Reacts only to onStop2, by finishing the activity passed to its constructor; the other two
 * lifecycle callbacks do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class JiudianYudingNavListener implements LifecycleListener {

    final JiudianYudingActivity activity;

    JiudianYudingNavListener(JiudianYudingActivity activity) {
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
