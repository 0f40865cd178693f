/*
 * Writes the shopping choice from a two-button radio group into the activity's custom-trip request
 * model, as one of two label strings.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class ShoppingCostListener implements RadioGroup.OnCheckedChangeListener {
    ShoppingCostListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    final SiRenDingZhiActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Other ids, such as -1 when the group is cleared, keep the previous ShoppingCost.
        switch (checkedId) {
            case R.id.anpai_gouwu:
                activity.requestModel.ShoppingCost = "安排";
                break;
            case R.id.buanpai_gouwu:
                activity.requestModel.ShoppingCost = "不安排";
                break;
        }
    }
}
