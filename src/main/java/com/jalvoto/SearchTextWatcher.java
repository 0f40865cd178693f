/*
 * Forwards each finished edit of the place-search box to BDNearlyLocActivity, choosing between a
 * fresh search and the map panel.
 */
package com.jalvoto;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Searches places as the keyword is typed; clearing the keyword returns to the map.
 */
class SearchTextWatcher implements TextWatcher {
    final BDNearlyLocActivity activity;

    SearchTextWatcher(BDNearlyLocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Because the text is trimmed, a keyword of only spaces counts as cleared, and every
        // non-blank edit starts a new search.
        if (s.toString().trim().length() > 0) {
            activity.searchPois();
        } else {
            activity.switchPanel(0);
        }
    }
}
