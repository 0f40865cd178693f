/*
 * Handles the keyboard action on the title bar's search box. When the trimmed text is non-empty
 * and the action is IME_ACTION_SEARCH, it hides the soft keyboard and passes the text to the
 * owner's filterListener.
 */
package com.jalvoto.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class TitleBarSearchActionListener implements  TextView.OnEditorActionListener{

    final TitleBarUI owner;

    TitleBarSearchActionListener(TitleBarUI owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        String text = owner.searchEditText.getText().toString().trim();
        // Blank or all-space input returns false, which leaves the action to the system.
        if (text != null && !text.equals("")) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before onEditTextChanged runs.
                if (imm.isActive() ) {//是否显示输入法
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                owner.filterListener.onEditTextChanged(owner.searchEditText, text);
            }
            // Any non-blank input marks the action handled, even when the action is not search,
            // and in that case nothing else happens.
            handled = true;
        }
        return handled;
    }
}
