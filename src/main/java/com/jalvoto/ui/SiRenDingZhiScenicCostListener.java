/*
 * Stores the scenic-spot choice in requestModel.ScenicCost: button 1 writes "安排" and button 2
 * writes "不安排". Other ids leave the value untouched.
 */
package com.jalvoto.ui;

import android.widget.RadioGroup;

import com.jalvoto.R;

class SiRenDingZhiScenicCostListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiScenicCostListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.siRenDingZhi_scenicCost1Button:
                owner.requestModel.ScenicCost = "安排";
                break;

            case R.id.siRenDingZhi_scenicCost2Button:
                owner.requestModel.ScenicCost = "不安排";
                break;
        }
    }
}
