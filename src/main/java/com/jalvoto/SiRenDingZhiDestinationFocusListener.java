/*
 * Clears the destination field's hint while the field has focus and restores the 目的地 (destination)
 * hint when focus leaves, so the hint does not sit behind typed text.
 */
package com.jalvoto;

import android.view.View;

class SiRenDingZhiDestinationFocusListener implements View.OnFocusChangeListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiDestinationFocusListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.activity.destinationEdit.setHint("");
        } else {
            this.activity.destinationEdit.setHint("目的地");
        }
    }
}
