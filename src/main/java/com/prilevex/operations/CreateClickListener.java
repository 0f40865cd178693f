package com.prilevex.operations;

import android.app.Activity;
import android.view.View;

/**
 * Called, when the user confirms a new file name in the current directory
 */
class CreateClickListener implements View.OnClickListener {

    final FileDialog dialog;

    CreateClickListener(FileDialog fileDialog) {
        dialog = fileDialog;
    }

    @Override
    public void onClick(View v) {
        // An empty name is ignored; otherwise "/sdcard" and "a.txt" give "/sdcard/a.txt".
        if (dialog.fileNameEdit.getText().length() > 0) {
            dialog.getIntent().putExtra("RESULT_PATH", dialog.currentPath + "/"
                    + dialog.fileNameEdit.getText());
            dialog.setResult(Activity.RESULT_OK, dialog.getIntent());
            dialog.finish();
        }
    }

}
