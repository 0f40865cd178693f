/*
 * Records the trip type chosen in the property radio group as a Chinese label on the request
 * model: family, friends, company group, business reception, couple holiday, meeting arrangement
 * or other.
 */
package com.jalvoto;

import android.widget.RadioGroup;

class SiRenDingZhiPropertyListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiPropertyListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Seven ids map to seven labels. Any other id, including -1 when the group is cleared,
        // returns without touching Property, so the previous label stays in the model.
        switch (checkedId) {
            case R.id.siren_property_family_rb:
                this.activity.requestModel.Property = "家庭出游";
                return;
            case R.id.siren_property_friend_rb:
                this.activity.requestModel.Property = "朋友出游";
                return;
            case R.id.siren_property_comp_rb:
                this.activity.requestModel.Property = "公司/单位集体出游";
                return;
            case R.id.siren_property_business_rb:
                this.activity.requestModel.Property = "商务旅游接待";
                return;
            case R.id.siren_property_sentiment_rb:
                this.activity.requestModel.Property = "情侣度假";
                return;
            case R.id.siren_property_meet_rb:
                this.activity.requestModel.Property = "会议安排";
                return;
            case R.id.siren_property_other_rb:
                this.activity.requestModel.Property = "其他";
                return;
            default:
                return;
        }
    }
}
