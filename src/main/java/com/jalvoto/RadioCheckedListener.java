/*
 * Makes the date buttons act as a single-choice group. Checking one button highlights it, records
 * its text as selectedTuanqi, and resets the color and check state of every other button in
 * dateButtons.
 */
package com.jalvoto;

import android.widget.CompoundButton;

/**
 * 单选按钮选中监听器。
 * 选中日期按钮更新状态并提取日期。
 */
class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final YouLunDetailActivity radioActivity;

    RadioCheckedListener(YouLunDetailActivity activity) {
        this.radioActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            button.setTextColor(radioActivity.getResources().getColor(R.color.tehuidaohang));
            // getText is cast to String, so the button text must be a plain String; styled text
            // would fail the cast.
            String fullDate = (String) button.getText();
            radioActivity.selectedTuanqi = fullDate;
            for (int i = 0; i < radioActivity.dateButtons.size(); i++) {
                // Buttons are matched by id. If this listener is also attached to the other
                // buttons, unchecking them calls it with isChecked false, which does nothing.
                if (radioActivity.dateButtons.get(i).getId() != button.getId()) {
                    radioActivity.dateButtons.get(i).setTextColor(radioActivity.getResources().getColor(R.color.hanghao));
                    radioActivity.dateButtons.get(i).setChecked(false);
                }
            }
        }
    }
}
