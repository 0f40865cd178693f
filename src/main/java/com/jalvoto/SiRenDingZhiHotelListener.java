/*
 * Sets the request model's HotelLevel from the checked radio button: the five-, four- and
 * three-star buttons map to star labels, the economy button to 经济型, and the last button to 不安排
 * (not arranged).
 */
package com.jalvoto;

import android.widget.RadioGroup;

class SiRenDingZhiHotelListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiHotelListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Unknown ids fall to the default case and keep the previous HotelLevel, so clearing the
        // group (checkedId -1) resets nothing.
        switch (checkedId) {
            case R.id.siren_hotel_level_five_rb:
                this.activity.requestModel.HotelLevel = "5星级";
                return;
            case R.id.siren_hotel_level_four_rb:
                this.activity.requestModel.HotelLevel = "4星级";
                return;
            case R.id.siren_hotel_level_three_rb:
                this.activity.requestModel.HotelLevel = "3星级";
                return;
            case R.id.siren_hotel_level_free_rb:
                this.activity.requestModel.HotelLevel = "经济型";
                return;
            case R.id.siren_hotel_level_rearrange_rb:
                this.activity.requestModel.HotelLevel = "不安排";
                return;
            default:
                return;
        }
    }
}
