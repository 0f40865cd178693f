/*
 * Opens the photo popup for one day. It marks the pick as a day photo rather than a cover, sets
 * currentDay from the tag's first character, then calls showPopup with the tapped view.
 */
package com.jalvoto;

import android.view.View;

/**
 * 行程标签点击处理器。
 */
class ScheduleTagClickListener implements View.OnClickListener {

    private final YouJiXinJianActivity scheduleActivity;

    ScheduleTagClickListener(YouJiXinJianActivity activity) {
        this.scheduleActivity = activity;
    }

    @Override
    public void onClick(View v) {
        scheduleActivity.pickingDayPhoto = true;
        scheduleActivity.pickingCover = false;

        scheduleActivity.currentDay = Integer.valueOf(("" + v.getTag()).substring(0, 1));
        scheduleActivity.showPopup(v);

    }

}
