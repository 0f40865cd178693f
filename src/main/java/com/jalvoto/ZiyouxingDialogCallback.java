/*
 * Lifecycle listener that holds a jibenxinxi_ZiyouxingActivity but never uses it, because stopping
 * goes through the static UiHelper call rather than through the held activity's own finish().
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class ZiyouxingDialogCallback implements LifecycleListener {
    final jibenxinxi_ZiyouxingActivity activity;

    ZiyouxingDialogCallback(jibenxinxi_ZiyouxingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop2() {
        // Stopping calls the no-argument UiHelper.finishActivity(); refresh and start do nothing.
        UiHelper.finishActivity();
    }
}
