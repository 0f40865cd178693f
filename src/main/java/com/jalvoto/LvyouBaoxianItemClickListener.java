/*
 * Opens Baoxian_XiangqingActivity whenever a list item is tapped. The clicked control and item are
 * ignored, so the intent carries no extras and every row leads to the same screen.
 */
package com.jalvoto;

import android.content.Intent;

import com.prilevex.controls.ListBox;
import com.prilevex.controls.OnListBoxItemClickListener;

class LvyouBaoxianItemClickListener implements OnListBoxItemClickListener {
  final LvyouBaoxianActivity activity;

  LvyouBaoxianItemClickListener(LvyouBaoxianActivity a) {
    activity = a;
  }

  @Override
  public void onItemClick(ListBox control, Object item) {
    Intent intent = new Intent(activity, Baoxian_XiangqingActivity.class);
    activity.startActivity(intent);
  }
}
