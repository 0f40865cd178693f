/*
 * Reacts to lifecycle events for the news detail screen. Only onStop2 does anything, finishing the
 * activity, while onStart2 and onRefresh are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class ZiXunDetialTitleListener implements LifecycleListener{


    final ZiXunDetialActivity activity;


    ZiXunDetialTitleListener(ZiXunDetialActivity activity) {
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
