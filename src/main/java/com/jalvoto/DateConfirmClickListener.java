/*
 * Confirm button of the birthday popup: builds birthday from the three picker selections, shows it
 * and dismisses the popup.
 */
package com.jalvoto;

import android.view.View;

// 确认选择日期
class DateConfirmClickListener implements View.OnClickListener {
    private final JibenxinxiEditActivity activity;

    DateConfirmClickListener(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Picks "1990", "5" and "12" give "1990/5/12"; each part is used exactly as picked,
        // without padding.
        activity.birthday = activity.selectedYear + "/" + activity.selectedMonth
                + "/" + activity.selectedDay;
        activity.birthdayText.setText(activity.birthday == null ? "" : activity.birthday);
        activity.birthdayPopup.dismiss();
    }
}
