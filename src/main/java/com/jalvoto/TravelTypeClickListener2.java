/*
 * Opens the travel type screen Jibenxinxi_LeixingActivity on click, so its result reaches the
 * activity's onActivityResult with request code 1.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

class TravelTypeClickListener2 implements View.OnClickListener {
    final jibenxinxi_ZiyouxingActivity activity;

    TravelTypeClickListener2(jibenxinxi_ZiyouxingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 旅行类型画面
        Intent intent = new Intent(activity, Jibenxinxi_LeixingActivity.class);
        activity.startActivityForResult(intent, 1);

    }
}
