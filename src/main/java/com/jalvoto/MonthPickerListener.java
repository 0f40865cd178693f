/*
 * Stores a new month pick and calls updateDayOptions only when it differs from selectedMonth;
 * picking the current month again does nothing. selectedMonth must not be null.
 */
package com.jalvoto;

import com.geek.wjj.DatePickerView;

// 月份选择改变监听
class MonthPickerListener implements DatePickerView.onSelectListener {
    private final JibenxinxiEditActivity activity;

    MonthPickerListener(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String text) {
        if (!activity.selectedMonth.equals(text)) {
            activity.selectedMonth = text;
            activity.updateDayOptions();
        }
    }
}
