/*
 * Writes the chosen contact time into the request model as a text label: anytime, working hours or
 * outside working hours. Any other button id leaves Connectime unchanged.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class SiRenDingZhiConnectimeListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiConnectimeListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case stores a fixed Chinese label rather than the button id, so the model holds
        // display text.
        switch (checkedId) {
            case R.id.siren_connectime_random_rb:
                this.activity.requestModel.Connectime = "随时";
                return;
            case R.id.siren_connectime_worktime_rb:
                this.activity.requestModel.Connectime = "工作时间";
                return;
            case R.id.siren_connectime_noworktime_rb:
                this.activity.requestModel.Connectime = "非工作时间";
                return;
            default:
                return;
        }
    }
}
