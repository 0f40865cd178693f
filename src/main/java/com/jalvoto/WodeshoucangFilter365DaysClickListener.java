/*
 * Click handler that sets the sift filter to "365", resets pageIndex to 1 and reloads with the
 * current category, so results start again from the first page.
 */
package com.jalvoto;

import android.view.View;

class WodeshoucangFilter365DaysClickListener implements View.OnClickListener {

    final Jibenxinxi_WodeshoucahngActivity activity;

    WodeshoucangFilter365DaysClickListener(Jibenxinxi_WodeshoucahngActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sift = "365";
        activity.pageIndex = 1;
        activity.loadCollection(activity.category, activity.sift, activity.pageIndex);
    }
}
