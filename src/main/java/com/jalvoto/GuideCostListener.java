package com.jalvoto;

import android.widget.RadioGroup;

class GuideCostListener implements RadioGroup.OnCheckedChangeListener {
    GuideCostListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    final SiRenDingZhiActivity activity;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the two listed checked ids write GuideCost. Any other checked id keeps the value
        // already stored.
        switch (checkedId) {
            case 2131559228:
                activity.requestModel.GuideCost = "安排";
                break;
            case 2131559229:
                activity.requestModel.GuideCost = "不安排";
                break;
        }
    }
}
