/*
 * Closes the given BDNearlyLocActivity whenever the view it is attached to is clicked, whatever
 * that view is.
 */
package com.jalvoto;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final BDNearlyLocActivity activity;

    FinishOnClickListener(BDNearlyLocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
