/*
 * Stores the car choice in requestModel.CarCost. The car-cost button writes "安排" and the false
 * button writes "不安排". Any other checked id leaves the field unchanged.
 */
package com.jalvoto.ui;

import android.widget.RadioGroup;

import com.jalvoto.R;

class SiRenDingZhiCarCostListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiCarCostListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.siRenDingZhi_carCostButton:
                owner.requestModel.CarCost = "安排";
                break;
            case R.id.siRenDingZhi_carCostFalseButton:
                owner.requestModel.CarCost = "不安排";
                break;
        }
    }
}
