/*
 * Links LifecycleListener events to the visa order detail screen: onStop2 calls
 * UiHelper.finishActivity, onRefresh opens the activity's cancel dialog, and onStart2 does
 * nothing, so no work runs on start.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class VisaLoadCallback implements LifecycleListener {

    VisaLoadCallback(
            final Gerenzhongxin_Qianzheng_DingdanxiangqingActivity activity) {
        this.activity = activity;
    }

    final Gerenzhongxin_Qianzheng_DingdanxiangqingActivity activity;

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
