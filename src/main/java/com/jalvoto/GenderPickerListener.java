/*
 * Applies a gender pick at once: stores it, shows it in genderText (empty for null) and dismisses
 * the gender popup, with no separate confirm step.
 */
package com.jalvoto;

import com.geek.wjj.DatePickerView;

// 性别选择改变监听
class GenderPickerListener implements DatePickerView.onSelectListener {
    private final JibenxinxiEditActivity activity;

    GenderPickerListener(JibenxinxiEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String text) {
        activity.gender = text;
        String genderStr = activity.gender == null ? "" : activity.gender;
        activity.genderText.setText(genderStr);
        activity.genderPopup.dismiss();
    }
}
