package com.jalvoto;

import android.view.View;

import com.jalvoto.callback.ViewClickListener;

class PinglunPositionBListener implements ViewClickListener {
  final Lvyouguanjia_PinglunActivity activity;

  PinglunPositionBListener(Lvyouguanjia_PinglunActivity a) {
    activity = a;
  }

  @Override
  public void onItemClick(View view, int position) {
    // The tapped position is zero-based, so the score sent starts at 1.
    activity.serviceCount = position + 1;
  }
}
