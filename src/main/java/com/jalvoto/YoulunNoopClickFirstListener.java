/*
 * Click listener whose onClick is empty, so clicks on the view it is attached to have no effect.
 */
package com.jalvoto;

import android.view.View;

class YoulunNoopClickFirstListener implements View.OnClickListener {

    final Jibenxinxi_YoulunActivtiy activity;

    YoulunNoopClickFirstListener(Jibenxinxi_YoulunActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
