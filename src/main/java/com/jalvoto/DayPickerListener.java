/*
 * Records each day chosen in the picker in activity.selectedDay; birthday changes only when
 * DateConfirmClickListener runs.
 */
package com.jalvoto;

import com.geek.wjj.DatePickerView;

// 日期选择改变监听
class DayPickerListener implements DatePickerView.onSelectListener {
    private final JibenxinxiEditActivity activity;

    DayPickerListener(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String text) {
        activity.selectedDay = text;
    }
}
