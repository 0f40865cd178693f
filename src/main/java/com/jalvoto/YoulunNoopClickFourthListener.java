/*
 * Click listener whose onClick is empty, so clicks on the view it is attached to have no effect.
 */
package com.jalvoto;

import android.view.View;

class YoulunNoopClickFourthListener implements View.OnClickListener {

    final Jibenxinxi_YoulunActivtiy activity;

    YoulunNoopClickFourthListener(Jibenxinxi_YoulunActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
