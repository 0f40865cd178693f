/*
 * Lifecycle hooks for Lvyouguanjia_XiangxiActivity: onStop2 hands off to UiHelper.finishActivity,
 * and onStart2 and onRefresh are empty.
 */
package com.jalvoto;

import com.jalvoto.callback.LifecycleListener;
import com.prilevex.facade.UiHelper;

class XiangxiLifecycleListener implements LifecycleListener {
  final Lvyouguanjia_XiangxiActivity activity;

  XiangxiLifecycleListener(Lvyouguanjia_XiangxiActivity a) {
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
