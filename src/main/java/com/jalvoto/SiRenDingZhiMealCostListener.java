/*
 * Sets MealCost from a checkbox with inverted sense: checked means 不安排 (not arranged) and
 * unchecked means 安排 (arranged), so checking the box opts out of meals.
 */
package com.jalvoto;

import android.widget.CompoundButton;

class SiRenDingZhiMealCostListener implements CompoundButton.OnCheckedChangeListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiMealCostListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.requestModel.MealCost = "不安排";
        } else {
            this.activity.requestModel.MealCost = "安排";
        }
    }
}
