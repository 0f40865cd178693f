/*
 * Stores the id of a view in the activity's lastAdultId each time that view gains focus; losing
 * focus leaves the stored id unchanged.
 */
package com.jalvoto;

import android.view.View;

class BeiBaoRenFocusListener2 implements View.OnFocusChangeListener {
    final BeiBaoRenActivity activity;

    BeiBaoRenFocusListener2(BeiBaoRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.lastAdultId = v.getId();
        }
    }
}
