package com.jalvoto;

import android.view.View;

import com.jalvoto.callback.ViewClickListener;

class PinglunPositionDListener implements ViewClickListener {
  final Lvyouguanjia_PinglunActivity activity;

  PinglunPositionDListener(Lvyouguanjia_PinglunActivity a) {
    activity = a;
  }

  @Override
  public void onItemClick(View view, int position) {
    // The tapped position becomes communicationCount, which is sent unchanged with the comment.
    activity.communicationCount = position;
  }
}
