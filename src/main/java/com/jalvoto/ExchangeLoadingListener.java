/*
 * Loading lifecycle hooks for Jibenxinxi_JifenduihuanActivity: stopping delegates to
 * UiHelper.finishActivity, and the start and refresh hooks do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class ExchangeLoadingListener implements LifecycleListener {
    final Jibenxinxi_JifenduihuanActivity activity;

    ExchangeLoadingListener(Jibenxinxi_JifenduihuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop2() {
        UiHelper.finishActivity();
    }


    @Override
    public void onRefresh() {

    }
}
