/*
 * Click listener whose onClick is empty, so clicks on the view it is attached to have no effect.
 */
package com.jalvoto;

import android.view.View;

class SixiangNoopClickSecondListener implements View.OnClickListener {

    final Jibenxinxi_SixiangdingzhiActivity activity;

    SixiangNoopClickSecondListener(Jibenxinxi_SixiangdingzhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
