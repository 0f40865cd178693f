/*
 * Serves both hotel keyword screens: the activity is held as BaseActivity, so one handler can set
 * the result on either screen and finish it.
 */
package com.jalvoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped history keyword is returned like a typed search: "QueryText" with result code 1001.
 */
class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final BaseActivity activity;

    HistoryItemClickListener(JiudianGuanjianziActivity activity) {
        this.activity = activity;
    }

    HistoryItemClickListener(JiudianGuojiGuanjianziActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent result = new Intent();
        // The cast expects the list's items to be Strings; any other item type throws
        // ClassCastException.
        result.putExtra("QueryText", (String) parent.getItemAtPosition(position));
        activity.setResult(1001, result);
        activity.finish();
    }
}
