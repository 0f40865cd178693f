/*
 * Clears the start-place field's hint while it has focus and sets it back to "出发地" when focus
 * leaves.
 */
package com.jalvoto.ui;

import android.view.View;

class SiRenDingZhiFromFocusListener implements View.OnFocusChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiFromFocusListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            owner.startPlaceEdit.setHint("");
        } else {
            owner.startPlaceEdit.setHint("出发地");
        }
    }
}
