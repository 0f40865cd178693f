/*
 * Runs a search when the keyboard action fires on the search screen. In location mode the typed
 * text becomes the selected city, stored globally and in account preferences before the screen
 * closes. Otherwise the text opens the search results screen under the "dizhi" extra, and this
 * screen finishes.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalvoto.state.GlobalState;
import com.jalvoto.tools.AccountPreferences;
import com.prilevex.facade.UiHelper;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    SearchEditorActionListener(SousuoActivity activity) {
        this.activity = activity;
    }

    final SousuoActivity activity;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Handles the search action or an Enter key down (not the up, which would run it twice).
        // Any other action returns false, so the editor's default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (activity.locationMode) {
                String city = activity.searchEdit.getText().toString().trim();
                // Blank input is consumed but changes nothing, so the screen stays open.
                if (city == null || city.equals("")) {
                    handled = true;
                    return handled;
                }
                GlobalState.selectedCityName = city;
            	AccountPreferences.getInstance(activity).setLocationCity(city==null?"北京":city);
                UiHelper.finishActivity();
            } else {
                Intent intent = new Intent(activity, SousuoHouActivity.class);
                // This branch reads the text from the view that fired the action rather than from
                // searchEdit, and does not trim it.
                intent.putExtra("dizhi", v.getText().toString());
                activity.startActivity(intent);
                activity.finish();
            }
            handled = true;
        }
        return handled;
    }
}
