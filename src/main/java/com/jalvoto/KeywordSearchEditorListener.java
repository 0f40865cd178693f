/*
 * Returns the search text from JiudianGuanjianziActivity when the keyboard's search action fires.
 * The trimmed keywordInput text goes back as the QueryText extra with result code 1001, and the
 * activity finishes. Other actions do nothing, and returning false lets the default handling run
 * too.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class KeywordSearchEditorListener implements TextView.OnEditorActionListener {

    final JiudianGuanjianziActivity guanjianziActivity;

    KeywordSearchEditorListener(JiudianGuanjianziActivity activity) {
        guanjianziActivity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String queryText = guanjianziActivity.keywordInput.getText().toString().trim();
                Intent result = new Intent();
                result.putExtra("QueryText", queryText);
                guanjianziActivity.setResult(1001, result);
                guanjianziActivity.finish();
                break;
        }

        return false;
    }
}
