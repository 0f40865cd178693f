package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.i;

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
        // Stopping calls the no-argument i.a(); refresh and start do nothing.
        i.a();
    }
}
