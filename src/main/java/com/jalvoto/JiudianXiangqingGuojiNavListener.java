/*
 * Listener holding one activity and finishing it from onStop2; onStart2 and onRefresh have empty
 * bodies, so those lifecycle signals are ignored.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class JiudianXiangqingGuojiNavListener implements LifecycleListener {

    final JiudianXiangqingGuojiActivity activity;

    JiudianXiangqingGuojiNavListener(JiudianXiangqingGuojiActivity activity) {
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
