/*
 * Lifecycle listener bound to one activity: onStop2 finishes that activity, while onStart2 and
 * onRefresh do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class JiudianLiebiaoNavListener implements LifecycleListener {

    final JiudianLiebiaoActivity activity;

    JiudianLiebiaoNavListener(JiudianLiebiaoActivity activity) {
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
