/*
 * Lifecycle hooks for the Dangdicantuan page in which only onStop2 acts, finishing the current
 * activity through UiHelper; onStart2 and onRefresh are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

// 页面回调：onStop2 时关闭当前页面
class DangdicantuanLoadingListener implements LifecycleListener {
    private final Jibenxinxi_DangdicantuanActivity activity;

    DangdicantuanLoadingListener(Jibenxinxi_DangdicantuanActivity activity) {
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
