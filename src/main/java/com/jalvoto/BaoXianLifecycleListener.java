/*
 * Ties a BaoXianActivity to the lifecycle callbacks: onStop2 finishes the activity, while onStart2
 * and onRefresh do nothing.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;

class BaoXianLifecycleListener implements LifecycleListener {
  final BaoXianActivity activity;

  BaoXianLifecycleListener(BaoXianActivity a) {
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
