/*
 * Lifecycle hooks for Lvyouguanjia_ShouyeActivity: onStop2 hands off to UiHelper.finishActivity,
 * and onStart2 and onRefresh are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class ShouyeLifecycleListener implements LifecycleListener {
  final Lvyouguanjia_ShouyeActivity activity;

  ShouyeLifecycleListener(Lvyouguanjia_ShouyeActivity a) {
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
