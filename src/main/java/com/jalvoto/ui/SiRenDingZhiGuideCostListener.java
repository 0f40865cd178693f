/*
 * Stores the guide choice in requestModel.GuideCost: "安排" for the true button and "不安排" for the
 * false button. Other ids leave the field unchanged.
 */
package com.jalvoto.ui;

import android.widget.RadioGroup;

import com.jalvoto.R;

class SiRenDingZhiGuideCostListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiGuideCostListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.siRenDingZhi_guideCostTrueButton:
                owner.requestModel.GuideCost = "安排";
                break;
            case R.id.siRenDingZhi_guideCostFalseButton:
                owner.requestModel.GuideCost = "不安排";
                break;
        }
    }
}
