/*
 * Opens the nearby-location picker for the day encoded in the tapped view's tag, but only when GPS
 * is on. Otherwise it shows a toast and opens nothing.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

import com.jalvoto.tools.LocationHelper;
import com.jalvoto.tools.ToastUtils;

/**
 * 附近位置选择点击处理器。
 * 检查GPS后跳转到BDNearlyLocActivity。
 */
class NearbyLocCheckClickListener implements View.OnClickListener {

    private final YouJiXinJianActivity locActivity;

    NearbyLocCheckClickListener(YouJiXinJianActivity activity) {
        this.locActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The day is set before the GPS check, so currentDay changes even when the picker is not
        // opened. Only the tag's first character is read.
        locActivity.currentDay = Integer.valueOf(("" + v.getTag()).substring(0, 1));

        if (LocationHelper.isGpsEnabled(locActivity)) {
            Intent nearlyIntent = new Intent(locActivity, BDNearlyLocActivity.class);
            // 259 is passed as the request code, so the picker's result comes back to the
            // activity's onActivityResult under that value.
            locActivity.startActivityForResult(nearlyIntent, 259);
        } else {
            ToastUtils.showToast(locActivity.getApplicationContext(), "定位失败,请开启GPS");
        }
    }

}
