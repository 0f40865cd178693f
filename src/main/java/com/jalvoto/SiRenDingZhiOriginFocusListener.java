/*
 * Hides the start-place field's hint while it is focused and restores 出发地 (departure place) when
 * focus is lost.
 */
package com.jalvoto;

import android.view.View;

class SiRenDingZhiOriginFocusListener implements View.OnFocusChangeListener {
    final SiRenDingZhiActivity activity;

    SiRenDingZhiOriginFocusListener(SiRenDingZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.activity.startPlaceEdit.setHint("");
        } else {
            this.activity.startPlaceEdit.setHint("出发地");
        }
    }
}
