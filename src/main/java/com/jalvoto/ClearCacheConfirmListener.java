/*
 * Confirm handler that wipes the settings screen's cache: it deletes everything under the
 * activity's cache directory, clears its cache helper, then recomputes the displayed size.
 */
package com.jalvoto;

import android.content.DialogInterface;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
    final ShezhiActivity activity;

    ClearCacheConfirmListener(ShezhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.deleteRecursively(this.activity.cacheDir);
        this.activity.cacheUtils.clear();
        this.activity.refreshCacheSize();
        dialog.dismiss();
    }
}
