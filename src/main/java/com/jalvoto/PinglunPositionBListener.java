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
    // The tapped position becomes serviceCount, which is sent unchanged with the comment.
    activity.serviceCount = position;
  }
}
