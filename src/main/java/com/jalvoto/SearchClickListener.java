/*
 * Runs searchPois on BDNearlyLocActivity only when the search input holds text after trimming;
 * empty or whitespace-only input is ignored.
 */
package com.jalvoto;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final BDNearlyLocActivity activity;

    SearchClickListener(BDNearlyLocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.searchInput.getText().toString().trim().length() > 0) {
            activity.searchPois();
        }
    }
}
