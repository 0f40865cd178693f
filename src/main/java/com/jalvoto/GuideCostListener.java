/*
 * Writes the tour-guide choice from a two-button radio group into the activity's custom-trip
 * request model, as one of two label strings.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class GuideCostListener implements RadioGroup.OnCheckedChangeListener {
    GuideCostListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    final SiRenDingZhiActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, such as -1 when the group is cleared, keeps the previous GuideCost.
        switch (checkedId) {
            case R.id.anpai_daoyou:
                activity.requestModel.GuideCost = "安排";
                break;
            case R.id.buanpai_daoyou:
                activity.requestModel.GuideCost = "不安排";
                break;
        }
    }
}
