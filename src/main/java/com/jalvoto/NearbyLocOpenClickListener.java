/*
 * Opens the nearby-location picker without testing GPS, after recording currentDay from the first
 * character of the tapped view's tag.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;

/**
 * 附近位置开启点击处理器。
 * 直接跳转到BDNearlyLocActivity。
 */
class NearbyLocOpenClickListener implements View.OnClickListener {

    private final YouJiXinJianActivity nearbyActivity;

    NearbyLocOpenClickListener(YouJiXinJianActivity activity) {
        this.nearbyActivity = activity;
    }

    @Override
    public void onClick(View v) {
        nearbyActivity.currentDay = Integer.valueOf(("" + v.getTag()).substring(0, 1));

        Intent nearlyIntent = new Intent(nearbyActivity, BDNearlyLocActivity.class);
        // This uses the same request code 259 as the GPS-checking listener, so results from both
        // listeners arrive under one value.
        nearbyActivity.startActivityForResult(nearlyIntent, 259);
    }

}
