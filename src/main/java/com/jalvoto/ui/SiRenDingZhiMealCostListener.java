/*
 * Sets requestModel.MealCost from a single toggle whose checked state means no meals: checked
 * stores "不安排", unchecked stores "安排".
 */
package com.jalvoto.ui;

import android.widget.CompoundButton;

class SiRenDingZhiMealCostListener implements CompoundButton.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiMealCostListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            owner.requestModel.MealCost = "不安排";
        } else {
            owner.requestModel.MealCost = "安排";
        }
    }
}
