/*
 * Maps the three contact-time buttons to fixed Connectime strings in requestModel. An unmatched
 * id, such as -1 from a cleared group, keeps the previous value.
 */
package com.jalvoto.ui;

import android.widget.RadioGroup;

import com.jalvoto.R;

class SiRenDingZhiConnectTimeListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiConnectTimeListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.siRenDingZhi_connectTime1Button:
                owner.requestModel.Connectime = "随时";
                break;
            case R.id.siRenDingZhi_connectTime2Button:
                owner.requestModel.Connectime = "工作时间";
                break;
            case R.id.siRenDingZhi_connectTime3Button:
                owner.requestModel.Connectime = "非工作时间";
                break;
        }
    }
}
