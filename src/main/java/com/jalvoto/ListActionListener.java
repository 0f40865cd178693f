/*
 * Finishes JiudianFujinLiebiaoActivity when onStop2 arrives through LifecycleListener. onStart2
 * and onRefresh are left empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class ListActionListener implements LifecycleListener {

    final JiudianFujinLiebiaoActivity fujinActivity;

    ListActionListener(JiudianFujinLiebiaoActivity activity) {
        fujinActivity = activity;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop2() {
        fujinActivity.finish();
    }

    @Override
    public void onRefresh() {

    }
}
