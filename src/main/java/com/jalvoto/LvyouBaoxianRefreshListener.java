/*
 * Answers both pull-to-refresh and load-more on the activity's listBox only by stopping the
 * refresh indicator, so neither gesture fetches data.
 */
package com.jalvoto;

import com.prilevex.controls.ListBoxRefreshListener;

class LvyouBaoxianRefreshListener implements ListBoxRefreshListener {
  final LvyouBaoxianActivity activity;

  LvyouBaoxianRefreshListener(LvyouBaoxianActivity a) {
    activity = a;
  }

  @Override
  public void refreshData() {
    activity.listBox.stopRefreshing();
  }

  @Override
  public void requireMoreData() {
    activity.listBox.stopRefreshing();
  }
}
