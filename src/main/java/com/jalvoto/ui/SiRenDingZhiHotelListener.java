/*
 * Keeps HotelLevel and HotelCost in requestModel in step with one radio group. The no-hotel button
 * sets both fields to "不安排" and remembers the prior cost. Each star button sets its level and, if
 * the cost was "不安排", restores that remembered cost.
 */
package com.jalvoto.ui;

import android.widget.RadioGroup;

import com.jalvoto.R;

class SiRenDingZhiHotelListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;
    /**
     * The HotelCost in place before the last no-hotel pick. It stays null until that first pick.
     */
    private String hotelCostBeforeNo;

    SiRenDingZhiHotelListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.siRenDingZhi_hotelStar1Button:
                restoreHotelCost();
                owner.requestModel.HotelLevel = "5星级";
                break;
            case R.id.siRenDingZhi_hotelStar2Button:
                restoreHotelCost();
                owner.requestModel.HotelLevel = "4星级";
                break;
            case R.id.siRenDingZhi_hotelStar3Button:
                restoreHotelCost();
                owner.requestModel.HotelLevel = "3星级";
                break;
            case R.id.siRenDingZhi_hotelStar4Button:
                restoreHotelCost();
                owner.requestModel.HotelLevel = "经济型";
                break;
            case R.id.siRenDingZhi_hotelCostNoButton:
                // Without this guard, a repeated no-hotel pick would overwrite the saved cost with
                // "不安排".
                if (!"不安排".equals(owner.requestModel.HotelCost)) {
                    hotelCostBeforeNo = owner.requestModel.HotelCost;
                }
                owner.requestModel.HotelCost = "不安排";
                owner.requestModel.HotelLevel = "不安排";
                break;
        }
    }

    /**
     * If HotelCost was already "不安排" before any no-hotel pick, this restores null.
     */
    private void restoreHotelCost() {
        if ("不安排".equals(owner.requestModel.HotelCost)) {
            owner.requestModel.HotelCost = hotelCostBeforeNo;
        }
    }
}
