package com.jalvoto;

import android.text.Editable;
import android.text.TextWatcher;

class ChildNameTextWatcher implements TextWatcher {
    final BeiBaoRenActivity activity;

    ChildNameTextWatcher(BeiBaoRenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The focused panel's id N (set by the focus listener) writes index N-1 of childNames.
     */
    @Override
    public void afterTextChanged(Editable s) {
        this.activity.childNames.set(this.activity.lastChildId - 1, s.toString());
    }
}
