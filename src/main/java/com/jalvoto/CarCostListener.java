/*
 * Writes the car-arrangement choice from a two-button radio group into the custom-trip request
 * model held by the activity, as one of two label strings.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class CarCostListener implements RadioGroup.OnCheckedChangeListener {
    CarCostListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    final SiRenDingZhiActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, such as -1 when the group is cleared, leaves CarCost at its
        // previous value.
        switch (checkedId) {
            case R.id.rbRentCar0:
                activity.requestModel.CarCost = "安排";
                break;
            case R.id.rbRentCar1:
                activity.requestModel.CarCost = "不安排";
                break;
        }
    }
}
