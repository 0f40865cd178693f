/*
 * Links LifecycleListener events to the flight order detail screen: onStop2 calls
 * UiHelper.finishActivity, onRefresh opens the activity's cancel dialog, and onStart2 does
 * nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class FlightLoadCallback implements LifecycleListener {

    FlightLoadCallback(
            final Gerenzhongxin_Jipiao_Dingdanxiangqing activity) {
        this.activity = activity;
    }

    final Gerenzhongxin_Jipiao_Dingdanxiangqing activity;

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop2() {
        UiHelper.finishActivity();
    }

    @Override
    public void onRefresh() {
        activity.showCancelDialog();
    }
}
