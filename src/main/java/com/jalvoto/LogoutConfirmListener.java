/*
 * Confirm handler for logging out: it clears the stored account session through the account
 * preferences singleton, closes the settings screen, then dismisses the dialog.
 */
package com.jalvoto;

import android.content.DialogInterface;

import com.jalvoto.tools.AccountPreferences;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final ShezhiActivity activity;

    LogoutConfirmListener(ShezhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountPreferences.getInstance(this.activity).logout();
        this.activity.finish();
        dialog.dismiss();
    }
}
