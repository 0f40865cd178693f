/*
 * Stores the scenic-spot cost choice in the request model: the arrange button writes 安排 and the
 * not-arrange button writes 不安排 to ScenicCost, the same labels the meeting-cost listener uses.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class SiRenDingZhiScenicCostListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiScenicCostListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Other ids leave ScenicCost unchanged.
        switch (checkedId) {
            case R.id.siren_sceniccost_arrange_rb:
                this.activity.requestModel.ScenicCost = "安排";
                return;
            case R.id.siren_sceniccost_rearrange_rb:
                this.activity.requestModel.ScenicCost = "不安排";
                return;
            default:
                return;
        }
    }
}
