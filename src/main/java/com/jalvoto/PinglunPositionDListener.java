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
    // The tapped position is zero-based, so the score sent starts at 1.
    activity.communicationCount = position + 1;
  }
}
