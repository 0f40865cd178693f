/*
 * Callback reporting the clicked View together with its int position.
 */
package com.jalvoto.callback;

import android.view.View;

public interface ViewClickListener {
    void onItemClick(View view, int position);
}
