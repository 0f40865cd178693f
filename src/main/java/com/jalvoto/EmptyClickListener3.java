/*
 * Holds the activity but ignores every click, so a view using this listener does nothing when
 * tapped.
 */
package com.jalvoto;

import android.view.View;

class EmptyClickListener3 implements View.OnClickListener {
    final jibenxinxi_ZiyouxingActivity activity;

    EmptyClickListener3(jibenxinxi_ZiyouxingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
