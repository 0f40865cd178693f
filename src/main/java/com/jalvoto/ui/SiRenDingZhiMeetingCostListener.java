/*
 * Stores the meeting choice in requestModel.MeetingCost: "安排" for the true button and "不安排" for
 * the false button. Any other checked id leaves the field as it was.
 */
package com.jalvoto.ui;

import android.widget.RadioGroup;

import com.jalvoto.R;

class SiRenDingZhiMeetingCostListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiMeetingCostListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.siRenDingZhi_meetingCostTrueButton:
                owner.requestModel.MeetingCost = "安排";
                break;

            case R.id.siRenDingZhi_meetingCostFalseButton:
                owner.requestModel.MeetingCost = "不安排";
                break;
        }
    }
}
