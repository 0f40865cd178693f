/*
 * Empty click handler tied to Jibenxinxi_JingdianActivity; a click has no effect, and the activity
 * field goes unread.
 */
package com.jalvoto;

import android.view.View;

class NoopClickListenerB implements View.OnClickListener {
    final Jibenxinxi_JingdianActivity activity;

    NoopClickListenerB(Jibenxinxi_JingdianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
