/*
 * Closes the dialog and then finishes the detail activity; the button index i is ignored, so every
 * button behaves the same.
 */
package com.jalvoto;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {


    final ZiYouXingDetailActivity activity;


    ExitDialogClickListener(ZiYouXingDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
