/*
 * Finishes JiudianGuanjianziActivity when onStop2 is signalled through LifecycleListener. onStart2
 * and onRefresh do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class KeywordActionListener implements LifecycleListener {

    final JiudianGuanjianziActivity guanjianziActivity;

    KeywordActionListener(JiudianGuanjianziActivity activity) {
        guanjianziActivity = activity;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop2() {
        guanjianziActivity.finish();
    }

    @Override
    public void onRefresh() {

    }
}
