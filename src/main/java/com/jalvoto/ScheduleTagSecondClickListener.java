/*
 * Does the same as ScheduleTagClickListener. It flags a day-photo pick instead of a cover, takes
 * currentDay from the tag's first character, and opens the popup anchored at the tapped view.
 */
package com.jalvoto;

import android.view.View;

/**
 * 行程标签第二个点击处理器。
 */
class ScheduleTagSecondClickListener implements View.OnClickListener {

    private final YouJiXinJianActivity scheduleSecondActivity;

    ScheduleTagSecondClickListener(YouJiXinJianActivity activity) {
        this.scheduleSecondActivity = activity;
    }

    @Override
    public void onClick(View v) {
        scheduleSecondActivity.pickingDayPhoto = true;
        scheduleSecondActivity.pickingCover = false;

        scheduleSecondActivity.currentDay = Integer.valueOf(("" + v.getTag()).substring(0, 1));
        scheduleSecondActivity.showPopup(v);

    }

}
