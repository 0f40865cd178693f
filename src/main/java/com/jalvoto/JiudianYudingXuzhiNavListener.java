/*
 * Lifecycle listener whose sole effect is finishing its activity from onStop2; onStart2 and
 * onRefresh are left empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class JiudianYudingXuzhiNavListener implements LifecycleListener {

    final JiudianYudingXuzhiActivity activity;

    JiudianYudingXuzhiNavListener(JiudianYudingXuzhiActivity activity) {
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
