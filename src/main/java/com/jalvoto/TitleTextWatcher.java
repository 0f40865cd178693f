package com.jalvoto;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Any edit of the title marks the journal as changed, so back offers to save it.
 */
class TitleTextWatcher implements TextWatcher {
    final YouJiXinJianActivity activity;

    TitleTextWatcher(YouJiXinJianActivity activity) {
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
        activity.modified = true;
    }
}
