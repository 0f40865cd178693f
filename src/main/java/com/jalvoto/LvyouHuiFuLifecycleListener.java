/*
 * Lifecycle hooks for LvyougonglveHuiFuActivity: onStop2 finishes the activity, and onStart2 and
 * onRefresh are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class LvyouHuiFuLifecycleListener implements LifecycleListener {
  final LvyougonglveHuiFuActivity activity;

  LvyouHuiFuLifecycleListener(LvyougonglveHuiFuActivity a) {
    activity = a;
  }

  @Override
  public void onStart2() {
  }

  @Override
  public void onStop2() {
    activity.finish();
  }

  @Override
  public void onRefresh() {
  }
}
