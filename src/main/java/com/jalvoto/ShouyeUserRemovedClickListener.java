/*
 * Dialog handler for the user-removed notice: it dismisses the dialog, drops the activity's
 * reference to that dialog's builder, and navigates to login with true.
 */
package com.jalvoto;

import android.content.DialogInterface;

class ShouyeUserRemovedClickListener implements DialogInterface.OnClickListener {
    final ShouyeActivity activity;

    ShouyeUserRemovedClickListener(ShouyeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.userRemovedDialogBuilder = null;
        this.activity.navigateToLogin(true);
    }
}
