/*
 * Click handler bound to Jibenxinxi_JingdianActivity whose onClick body is empty, so clicks are
 * ignored.
 */
package com.jalvoto;

import android.view.View;

class NoopClickListenerC implements View.OnClickListener {
    final Jibenxinxi_JingdianActivity activity;

    NoopClickListenerC(Jibenxinxi_JingdianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
