/*
 * Maps the transport radio group to TrafficType on the request model: plane, train, car, or 不安排
 * when transport is not arranged.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class SiRenDingZhiTrafficListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiTrafficListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The labels are written as Chinese text. An id outside the four cases leaves the earlier
        // TrafficType in place, for example after clearCheck reports -1.
        switch (checkedId) {
            case R.id.siren_traffic_plane_rb:
                this.activity.requestModel.TrafficType = "飞机";
                return;
            case R.id.siren_traffic_train_rb:
                this.activity.requestModel.TrafficType = "火车";
                return;
            case R.id.siren_traffic_car_rb:
                this.activity.requestModel.TrafficType = "汽车";
                return;
            case R.id.siren_traffic_rearrange_rb:
                this.activity.requestModel.TrafficType = "不安排";
                return;
            default:
                return;
        }
    }
}
