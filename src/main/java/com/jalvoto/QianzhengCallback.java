/*
 * Lifecycle listener whose only action is in onStop2, where it asks UiHelper to finish the current
 * activity; onStart2 and onRefresh are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class QianzhengCallback implements LifecycleListener {

    final Jibenxinxi_QianzhengActivity activity;

    QianzhengCallback(Jibenxinxi_QianzhengActivity activity) {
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
