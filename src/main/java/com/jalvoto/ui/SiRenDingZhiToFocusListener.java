package com.jalvoto.ui;

import android.view.View;

/**
 * Clears the destination field's hint while it has focus and sets it back to "目的地" when focus
 * leaves.
 */
class SiRenDingZhiToFocusListener implements View.OnFocusChangeListener {
    final SiRenDingZhiUI owner;

    SiRenDingZhiToFocusListener(SiRenDingZhiUI owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            owner.destinationEdit.setHint("");
        } else {
            owner.destinationEdit.setHint("目的地");
        }
    }
}
