/*
 * Returns the typed search text to the calling screen when the keyboard's search action fires on
 * JiudianGuojiGuanjianziActivity. The trimmed text goes back as the QueryText extra with result
 * code 1001, and the activity finishes. Other actions are ignored.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class GuojiKeywordEditorListener implements TextView.OnEditorActionListener {

    final JiudianGuojiGuanjianziActivity guojiGuanjianziActivity;

    GuojiKeywordEditorListener(JiudianGuojiGuanjianziActivity activity) {
        guojiGuanjianziActivity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String queryText = guojiGuanjianziActivity.searchEdit.getText().toString().trim();
                Intent result = new Intent();
                result.putExtra("QueryText", queryText);
                guojiGuanjianziActivity.setResult(1001, result);
                guojiGuanjianziActivity.finish();
                break;
        }
        // Returning false leaves the event to the default editor handling as well.
        return false;
    }
}
