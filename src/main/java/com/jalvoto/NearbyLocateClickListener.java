/*
 * Click handler that passes every click straight to BDNearlyLocActivity.locate() and does no work
 * of its own.
 */
package com.jalvoto;

import android.view.View;

class NearbyLocateClickListener implements View.OnClickListener {

    final BDNearlyLocActivity activity;

    NearbyLocateClickListener(BDNearlyLocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.locate();

    }
}
