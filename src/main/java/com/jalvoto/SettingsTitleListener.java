/*
 * Lifecycle callback for the settings screen whose only action is finishing the activity in
 * onStop2; onStart2 and onRefresh do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class SettingsTitleListener implements LifecycleListener {
    final ShezhiActivity activity;

    SettingsTitleListener(ShezhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop2() {
        this.activity.finish();
    }

    @Override
    public void onRefresh() {
    }
}
