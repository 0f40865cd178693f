/*
 * Stores the meeting-cost choice in the request model: the arrange button writes 安排, the other
 * button writes 不安排, and any other id leaves MeetingCost as it was.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class SiRenDingZhiMeetingCostListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiMeetingCostListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The same two labels are used by the scenic-cost and meal-cost listeners.
        switch (checkedId) {
            case R.id.siren_meetingcost_arrange_rb:
                this.activity.requestModel.MeetingCost = "安排";
                return;
            case R.id.siren_meetingcost_rearrange_rb:
                this.activity.requestModel.MeetingCost = "不安排";
                return;
            default:
                return;
        }
    }
}
