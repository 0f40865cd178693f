/*
 * Shows the return date view when the radio button with id typeReturn is checked.
 */
package com.jalvoto;

import android.view.View;
import android.widget.RadioGroup;

class TravelTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final ZiYouXing_ZiYouDingZhiActivity activity;

    TravelTypeCheckedListener(ZiYouXing_ZiYouDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.typeReturn:
                activity.returnDateView.setVisibility(View.VISIBLE);
                break;

            // Checking any other button leaves the return date view as it is, since nothing here
            // hides it again.
            default:
                break;
        }
    }
}
