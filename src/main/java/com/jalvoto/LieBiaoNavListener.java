/*
 * Title-bar lifecycle hooks for the order list screen: the stop hook finishes the activity, while
 * the start and refresh hooks do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class LieBiaoNavListener implements LifecycleListener {
    final SiXiang_LieBiaoActivity activity;

    LieBiaoNavListener(SiXiang_LieBiaoActivity activity) {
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
