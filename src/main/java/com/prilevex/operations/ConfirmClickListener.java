/*
 * Confirm button handler that returns the picked file's path to the calling activity as
 * RESULT_PATH with RESULT_OK, then closes the dialog.
 */
package com.prilevex.operations;

import android.app.Activity;
import android.view.View;

/**
 * Called, when the user wants to confirm the selection
 */
class ConfirmClickListener implements View.OnClickListener {

    final FileDialog dialog;

    ConfirmClickListener(FileDialog fileDialog) {
        dialog = fileDialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until a row has been picked.
        if (dialog.selectedFile != null) {
            dialog.getIntent().putExtra("RESULT_PATH", dialog.selectedFile.getPath());
            dialog.setResult(Activity.RESULT_OK, dialog.getIntent());
            dialog.finish();
        }
    }

}
