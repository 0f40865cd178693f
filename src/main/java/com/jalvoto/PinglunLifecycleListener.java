/*
 * Lifecycle hooks for Lvyouguanjia_PinglunActivity: onStop2 hands off to UiHelper.finishActivity
 * instead of finishing the held activity, and the other two hooks are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class PinglunLifecycleListener implements LifecycleListener {
  final Lvyouguanjia_PinglunActivity activity;

  PinglunLifecycleListener(Lvyouguanjia_PinglunActivity a) {
    activity = a;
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
