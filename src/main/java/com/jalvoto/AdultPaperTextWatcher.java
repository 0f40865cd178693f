package com.jalvoto;

import android.text.Editable;
import android.text.TextWatcher;

class AdultPaperTextWatcher implements TextWatcher {
    final BeiBaoRenActivity activity;

    AdultPaperTextWatcher(BeiBaoRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The focused panel's id N (set by the focus listener) writes index N-1 of adultPaperCodes.
     */
    @Override
    public void afterTextChanged(Editable s) {
        this.activity.adultPaperCodes.set(this.activity.lastAdultId - 1, s.toString());
    }
}
