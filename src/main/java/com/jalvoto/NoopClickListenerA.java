/*
 * Click handler for Jibenxinxi_JingdianActivity whose onClick does nothing; it only holds the
 * activity.
 */
package com.jalvoto;

import android.view.View;

class NoopClickListenerA implements View.OnClickListener {
    final Jibenxinxi_JingdianActivity activity;

    NoopClickListenerA(Jibenxinxi_JingdianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
