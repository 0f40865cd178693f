/*
 * Maps the four traffic-type buttons to requestModel.TrafficType. The first three each store a
 * transport name and the fourth stores "不安排". Any other checked id, including -1 from a cleared
 * group, keeps the previous value.
 */
package com.jalvoto.ui;

import android.widget.RadioGroup;

import com.jalvoto.R;

class SiRenDingZhiTrafficTypeListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiTrafficTypeListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.siRenDingZhi_trafficTypePlait1Button:
                owner.requestModel.TrafficType = "飞机";
                break;

            case R.id.siRenDingZhi_trafficTypePlait2Button:
                owner.requestModel.TrafficType = "火车";
                break;

            case R.id.siRenDingZhi_trafficTypePlait3Button:
                owner.requestModel.TrafficType = "汽车";
                break;

            case R.id.siRenDingZhi_trafficTypePlait4Button:
                owner.requestModel.TrafficType = "不安排";
                break;
        }
    }
}
