/*
 * Lifecycle callbacks for the insurance detail screen: onStop2 closes the activity, onRefresh
 * shows a toast, and onStart2 does nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

/**
 * 保险详情页监听器。
 */
class InsuranceDetailListener implements LifecycleListener {

    private final BaoXianDetialActivity insuranceActivity;

    InsuranceDetailListener(BaoXianDetialActivity activity) {
        this.insuranceActivity = activity;
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop2() {
        insuranceActivity.finish();
    }

    @Override
    public void onRefresh() {
        UiHelper.showToast("右边");
    }

}
