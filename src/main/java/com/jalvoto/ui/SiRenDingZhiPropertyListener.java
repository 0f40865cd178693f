/*
 * Records the trip type from a seven-button radio group into requestModel.Property. Only the first
 * button stores a non-empty label, "家庭出游". Any id outside the seven leaves Property unchanged.
 */
package com.jalvoto.ui;

import android.widget.RadioGroup;

import com.jalvoto.R;

class SiRenDingZhiPropertyListener implements RadioGroup.OnCheckedChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiPropertyListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.siRenDingZhi_property1Button:
                owner.requestModel.Property = "家庭出游";
                break;
            case R.id.siRenDingZhi_property2Button:
                // Buttons 2 through 7 all write an empty string, so the request cannot tell them
                // apart.
                owner.requestModel.Property = "";
                break;
            case R.id.siRenDingZhi_property3Button:
                owner.requestModel.Property = "";
                break;
            case R.id.siRenDingZhi_property4Button:
                owner.requestModel.Property = "";
                break;
            case R.id.siRenDingZhi_property5Button:
                owner.requestModel.Property = "";
                break;
            case R.id.siRenDingZhi_property6Button:
                owner.requestModel.Property = "";
                break;
            case R.id.siRenDingZhi_property7Button:
                owner.requestModel.Property = "";
                break;
        }
    }
}
