/*
 * Records each year chosen in the picker in activity.selectedYear; it reaches birthday only when
 * the confirm button joins the parts.
 */
package com.jalvoto;

import com.geek.wjj.DatePickerView;

// 年份选择改变监听
class YearPickerListener implements DatePickerView.onSelectListener {
    private final JibenxinxiEditActivity activity;

    YearPickerListener(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String text) {
        activity.selectedYear = text;
    }
}
