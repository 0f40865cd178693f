/*
 * Dialog handler for the conflict notice: it dismisses the dialog, drops the activity's reference
 * to its conflict dialog builder, and navigates to login with true.
 */
package com.jalvoto;

import android.content.DialogInterface;

class ShouyeConflictClickListener implements DialogInterface.OnClickListener {
    final ShouyeActivity activity;

    ShouyeConflictClickListener(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.conflictDialogBuilder = null;
        this.activity.navigateToLogin(true);
    }
}
